/*
 * Answers a child action on an unaccepted jobs row by showing a fixed info dialog that points the
 * user to a people view screen; the position, child position and status it receives are not used,
 * and no request is made.
 */
package app.jobs.listeners;

import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.jobs.UnAcceptedJobsActivity;

import app.shifts.AppUtils;

public final class   UnAcceptedJobsClickListener
        implements ExpandableJobsParentAdapter.ChildActionListener
{
    public final UnAcceptedJobsActivity activity;

    public UnAcceptedJobsClickListener(UnAcceptedJobsActivity activity){
        this.activity   =   activity;
    }

    @Override
    public void
    onChildAction(int position, int childPosition, JobStatus status) {
        AppUtils.showInfoDialog(activity, "This Feature is shifted in a people view screen.");
    }
}
