/*
 * Installed as a child adapter's ActionListener to carry the parent row's holder and index,
 * letting child tap listeners reach the parent adapter and report the parent position.
 */
package app.ui.expandablejobs.listeners;

import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsChildAdapter;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;

/**
 * Links a child's click action to its parent row in ExpandableJobsParentAdapter.
 */
public final class ParentClickCallback implements ExpandableJobsChildAdapter.ActionListener {
    public final ExpandableJobsParentAdapter.ViewHolderClass parentViewHolder;
    /**
     * Final, so it stays at its construction value if the parent row moves.
     */
    public final int position;

    public ParentClickCallback(ExpandableJobsParentAdapter.ViewHolderClass parentViewHolder, int position) {
        this.parentViewHolder = parentViewHolder;
        this.position = position;
    }

}
