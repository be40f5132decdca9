/*
 * Expands the tapped parent job row and collapses the one recorded in expandedPosition, where -1
 * means none; tapping an expanded row collapses it instead.
 */
package app.ui.expandablejobs.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;
import com.brasano.prnondemand.models.response_models.generalMultiShift.Job;

/**
 * Toggles expansion of a parent job row, collapsing any previously expanded row.
 */
public final class ParentRowExpandListener implements View.OnClickListener {
    public final ExpandableJobsParentAdapter parentAdapter;
    public final Job job;
    public final int position;

    public ParentRowExpandListener(ExpandableJobsParentAdapter parentAdapter, Job job, int position) {
        this.parentAdapter = parentAdapter;
        this.job = job;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ExpandableJobsParentAdapter adapter = parentAdapter;
        Job j = job;
        int pos = position;
        // Collapse current item
        if (j.isExpanded()) {
            j.setExpanded(false);
        } else {
            // Expand new parent
            j.setExpanded(true);
            // Collapse old parent
            if (adapter.expandedPosition != -1 && adapter.expandedPosition != pos) {
                adapter.jobs.get(adapter.expandedPosition).setExpanded(false);
                adapter.notifyItemChanged(adapter.expandedPosition);
            }

            adapter.expandedPosition = pos;

            adapter.recyclerView.smoothScrollToPosition(pos);
        }
        // Runs in both branches so the tapped row is rebound with its new state.
        adapter.notifyItemChanged(pos);
    }
}
