/*
 * Turns a child action on an expandable job row into a cancel confirmation: it packs the row's
 * position, child position and status into an ActiveJobsCancelAction and shows it in a confirm
 * dialog, so the status change runs when the user confirms.
 */
package app.jobs.listeners;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.jobs.ActiveJobsActivity;

import app.shifts.AppUtils;

public final class    ActiveJobsCancelClickListener
        implements ExpandableJobsParentAdapter.ChildActionListener
{
    public final ActiveJobsActivity activity;

    public ActiveJobsCancelClickListener(ActiveJobsActivity activity){
        this.activity    =   activity;
    }

    @Override
    public void
    onChildAction(int position, int childPosition, JobStatus status) {
        AppUtils.showConfirmDialog(activity, activity.getString(R.string.are_sure_you_want_to_cancel_this), new ActiveJobsCancelAction(activity, position, childPosition, status));
    }
}
