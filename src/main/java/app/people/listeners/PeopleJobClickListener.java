/*
 * Opens the shift detail activity for a clicked job, passing the job under the extra "data" with
 * request code 101, but only while the fragment's resumed flag is set. The flag is cleared after
 * every click, launched or not, so a second tap before it is set again opens nothing.
 */
package app.people.listeners;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.FA_PeopleViewAdapter;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;
import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;

/**
 * Opens the shift detail screen for a clicked job
 */
public final class PeopleJobClickListener implements FA_PeopleViewAdapter.OnJobClickListener {

    public final PeopleViewFragment fragment;

    public PeopleJobClickListener(PeopleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onJobClick(FA_PeopleViewAdapter.JobViewHolder holder, JobStatus status) {
        if (fragment.resumed) {
            Intent intent = new Intent(fragment.activity, FA_ShiftDetailActivity.class);
            intent.putExtra("data", status);
            // Jobs with status 4 open without the shared element transition
            if (status.getJobStatus() == 4) {
                if (fragment.activity != null) {
                    fragment.startActivityForResult(intent, 101, null);
                    fragment.activity.applyForwardTransition();
                }
            } else {
                // Each holder view is paired with a transition name from string resources, so the
                // detail screen can match shared elements by those names.
                fragment.startActivityForResult(intent, 101,
                        ActivityOptions.makeSceneTransitionAnimation(fragment.activity,
                        Pair.create(holder.facilityLogo, fragment.getString(R.string.image_transition)),
                        Pair.create(holder.facilityName, fragment.getString(R.string.name_transition)),
                        Pair.create(holder.dayDate, fragment.getString(R.string.day_date_transition)),
                        Pair.create(holder.shiftTime, fragment.getString(R.string.shift_time_transition)),
                        Pair.create(holder.jobStatus, fragment.getString(R.string.status_transition))).toBundle());
            }
        }
        // The flag is cleared even when no activity was started.
        fragment.resumed = false;
    }

}
