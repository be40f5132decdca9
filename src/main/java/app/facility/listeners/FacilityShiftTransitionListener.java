/*
 * Opens the shift detail screen for a job clicked in the grid view, with a shared-element
 * animation. The clicked JobStatus travels as the "data" extra, and the screen is started for a
 * result with request code 101.
 */
package app.facility.listeners;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.FA_PeopleViewAdapter;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_GridViewDetailActivity;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

/**
 * FacilityShiftTransitionListener handles job click in FA_GridViewDetailActivity
 */
public final class FacilityShiftTransitionListener implements FA_PeopleViewAdapter.OnJobClickListener {
    private final FA_GridViewDetailActivity gridActivity;

    public FacilityShiftTransitionListener(FA_GridViewDetailActivity activity) {
        this.gridActivity = activity;
    }

    @Override
    public void onJobClick(FA_PeopleViewAdapter.JobViewHolder holder, JobStatus jobStatus) {
        // Each pair ties a view of the clicked row (logo, name, day and date, shift time, status)
        // to a transition name from string resources; the detail screen's views must carry the
        // same names for the animation to link them.
        gridActivity.startActivityForResult(new Intent(gridActivity, FA_ShiftDetailActivity.class).putExtra("data", jobStatus), 101,
                ActivityOptions.makeSceneTransitionAnimation(gridActivity,
                        Pair.create(holder.facilityLogo, gridActivity.getString(R.string.image_transition)),
                        Pair.create(holder.facilityName, gridActivity.getString(R.string.name_transition)),
                        Pair.create(holder.dayDate, gridActivity.getString(R.string.day_date_transition)),
                        Pair.create(holder.shiftTime, gridActivity.getString(R.string.shift_time_transition)),
                        Pair.create(holder.jobStatus, gridActivity.getString(R.string.status_transition)))
                        .toBundle()
        );
    }
}
