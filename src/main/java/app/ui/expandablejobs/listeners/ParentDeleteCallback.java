/*
 * Installed as a child adapter's SecondaryActionListener to carry the parent row's holder and
 * index, letting the child delete listener reach the parent adapter and its activity.
 */
package app.ui.expandablejobs.listeners;

import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsChildAdapter;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;

/**
 * Links a child's delete action to its parent row in ExpandableJobsParentAdapter.
 */
public final class ParentDeleteCallback implements ExpandableJobsChildAdapter.SecondaryActionListener {
    public final ExpandableJobsParentAdapter.ViewHolderClass parentViewHolder;
    /**
     * Final, so it stays at its construction value even if the parent row later moves.
     */
    public final int position;

    public ParentDeleteCallback(ExpandableJobsParentAdapter.ViewHolderClass parentViewHolder, int position) {
        this.parentViewHolder = parentViewHolder;
        this.position = position;
    }

}
