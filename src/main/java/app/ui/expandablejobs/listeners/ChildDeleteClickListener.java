/*
 * Handles the delete button of a child job row by climbing from the child adapter to the parent
 * adapter. The child's secondaryActionListener is a ParentDeleteCallback holding the parent holder
 * and parent position. The parent adapter's childExpandListener leads to UnAcceptedJobsActivity,
 * where a confirmation dialog is shown with an UnAcceptedJobsCancelAction built from the parent
 * position, child position and job status.
 */
package app.ui.expandablejobs.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsChildAdapter;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.jobs.UnAcceptedJobsActivity;

import app.shifts.AppUtils;
import app.jobs.listeners.UnAcceptedJobsAdapterListener;
import app.jobs.listeners.UnAcceptedJobsCancelAction;

/**
 * Click listener helper for ExpandableJobsChildAdapter.ViewHolderClass delete.
 * Asks for confirmation before the delete action runs.
 */
public final class ChildDeleteClickListener implements View.OnClickListener {
    public final ExpandableJobsChildAdapter.ViewHolderClass viewHolder;
    public final int position;
    public final JobStatus jobStatus;

    public ChildDeleteClickListener(ExpandableJobsChildAdapter.ViewHolderClass viewHolder, int position, JobStatus jobStatus) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onClick(View v) {
        ExpandableJobsChildAdapter.SecondaryActionListener listener = viewHolder.adapter.secondaryActionListener;
        // The casts assume the listeners are a ParentDeleteCallback and an
        // UnAcceptedJobsAdapterListener; other types throw ClassCastException.
        if (listener != null) {
            ExpandableJobsParentAdapter.ViewHolderClass parentViewHolder = ((ParentDeleteCallback) listener).parentViewHolder;
            int parentPosition = ((ParentDeleteCallback) listener).position;

            ExpandableJobsParentAdapter.ChildExpandListener actualListener = parentViewHolder.adapter.childExpandListener;
            if (actualListener != null) {
                UnAcceptedJobsActivity act = ((UnAcceptedJobsAdapterListener) actualListener).activity;
                // This listener removes nothing itself; it only hands both positions and the
                // JobStatus to the action attached to the dialog.
                AppUtils.showConfirmDialog(act, act.getString(R.string.are_sure_you_want_to_delete_this), new UnAcceptedJobsCancelAction(act, parentPosition, position, jobStatus));
            }
        }
    }
}
