/*
 * Forwards a tap on a child job row to the parent adapter's childActionListener as
 * onChildAction(parentPosition, childPosition, jobStatus). The parent position comes from the
 * ParentClickCallback installed as the child adapter's actionListener. The child position and
 * JobStatus are the ones captured when this listener was built.
 */
package app.ui.expandablejobs.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsChildAdapter;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

/**
 * Click listener helper for ExpandableJobsChildAdapter.ViewHolderClass taps.
 */
public final class ChildItemClickListener implements View.OnClickListener {
    public final ExpandableJobsChildAdapter.ViewHolderClass viewHolder;
    public final int position;
    public final JobStatus jobStatus;

    public ChildItemClickListener(ExpandableJobsChildAdapter.ViewHolderClass viewHolder, int position, JobStatus jobStatus) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onClick(View v) {
        ExpandableJobsChildAdapter.ActionListener listener = viewHolder.adapter.actionListener;
        // A missing link, either the child's actionListener or the parent's childActionListener,
        // drops the tap silently; a non-null actionListener must be a ParentClickCallback.
        if (listener != null) {
            ExpandableJobsParentAdapter.ViewHolderClass parentViewHolder = ((ParentClickCallback) listener).parentViewHolder;
            int parentPosition = ((ParentClickCallback) listener).position;

            ExpandableJobsParentAdapter.ChildActionListener actualListener = parentViewHolder.adapter.childActionListener;
            if (actualListener != null) {
                actualListener.onChildAction(parentPosition, position, jobStatus);
            }
        }
    }

}
