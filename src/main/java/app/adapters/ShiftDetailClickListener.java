/*
 * Opens CL_ShiftDetailActivity for a tapped row of the clinician's shift list. It passes the
 * JobStatus under "data" and starts the screen for result with request code 101 from
 * MyShiftsFragment. A scene transition links five row views to the detail screen through
 * transition names from string resources. The fragment's needsRefresh flag gates the launch: a tap
 * goes ahead only while the flag is true and then clears it.
 */
package app.adapters;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.CL_MyShiftAdapter;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;
import com.brasano.prnondemand.views.fragments.clinician.MyShiftsFragment;

import app.clinician.shifts.MyShiftsAdapterBinder;

public final class ShiftDetailClickListener implements View.OnClickListener {
    public final CL_MyShiftAdapter adapter;
    public final CL_MyShiftAdapter.JobViewHolder holder;
    public final JobStatus job;

    public ShiftDetailClickListener(
            CL_MyShiftAdapter adapter,
            CL_MyShiftAdapter.JobViewHolder holder,
            JobStatus job
    ) {
        this.adapter = adapter;
        this.holder = holder;
        this.job = job;
    }

    @Override
    public void onClick(View v) {
        CL_MyShiftAdapter.AdapterListener listener = adapter.listener;
        if (listener != null) {
            MyShiftsFragment fragment = ((MyShiftsAdapterBinder) listener).fragment;
            // While needsRefresh is false the tap is ignored, so a quick second tap after a launch
            // does nothing.
            if (!fragment.needsRefresh)
                return;
            Intent intent = new Intent(fragment.activity, CL_ShiftDetailActivity.class);
            // JobStatus goes in as an extra, so this putExtra overload compiles only because it is
            // Parcelable or Serializable.
            intent.putExtra("data", job);
            fragment.startActivityForResult(
                    intent,
                    101,
                    ActivityOptions.makeSceneTransitionAnimation(
                            fragment.activity,
                            Pair.create(holder.ratePerHour, fragment.getString(R.string.rate_transition)),
                            Pair.create(holder.facilityName, fragment.getString(R.string.name_transition)),
                            Pair.create(holder.dayDate, fragment.getString(R.string.day_date_transition)),
                            Pair.create(holder.shiftTime, fragment.getString(R.string.shift_time_transition)),
                            Pair.create(holder.jobStatus, fragment.getString(R.string.status_transition))
                    ).toBundle()
            );
            // The flag is cleared after the launch request, so no second detail screen starts
            // until other code sets it true again.
            fragment.needsRefresh = false;
        }
    }
}
