/*
 * Turns a cancel action on a shift in the posted jobs list into a confirmation step. Nothing is
 * cancelled on click; the group index, shift index and job status are handed to
 * PostedJobsCallback, which is given to the confirm dialog.
 */
package app.facility.listeners;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.PostedJobsActivity;

import app.shifts.AppUtils;

/**
 * PostedJobsCancelListener handles shift cancellation triggered by ExpandableJobsParentAdapter.
 */
public final class PostedJobsCancelListener implements ExpandableJobsParentAdapter.ChildActionListener {
    private final PostedJobsActivity postedJobsActivity;

    public PostedJobsCancelListener(PostedJobsActivity activity) {
        this.postedJobsActivity = activity;
    }

    @Override
    public void onChildAction(int groupIndex, int shiftIndex, JobStatus jobStatus) {
        // The indexes locate the group, and the shift within it, in the activity's jobs list.
        AppUtils.showConfirmDialog(postedJobsActivity, postedJobsActivity.getString(R.string.are_sure_you_want_to_cancel_this),
                new PostedJobsCallback(postedJobsActivity, groupIndex, shiftIndex, jobStatus));
    }
}
