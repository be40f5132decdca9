/*
 * Expands the tapped pending rating row and collapses the row recorded in
 * adapter.selectedPosition, or collapses the tapped row if it is already open. On expand it
 * records the new index and scrolls the list to it.
 */
package app.ui.adapters;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.ClinicianFeedbackAdapter;
import com.brasano.prnondemand.models.response_models.rateClinician.PendingRate;

/**
 * Toggles expansion of a pending rating row, collapsing any previously expanded row.
 */
public final class ClinicianFeedbackExpandListener implements View.OnClickListener {
    public final ClinicianFeedbackAdapter adapter;
    public final PendingRate pendingRate;
    public final int position;

    public ClinicianFeedbackExpandListener(ClinicianFeedbackAdapter adapter, PendingRate pendingRate, int position) {
        this.adapter = adapter;
        this.pendingRate = pendingRate;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (pendingRate.isExpanded()) {
            pendingRate.setExpanded(false);
        } else {
            pendingRate.setExpanded(true);
            int previousPosition = adapter.selectedPosition;
            // -1 means no row has been recorded yet. For example, with selectedPosition 2, a tap
            // on row 5 collapses and redraws row 2 before 5 is recorded.
            if (previousPosition != -1 && previousPosition != position) {
                adapter.pendingRates.get(previousPosition).setExpanded(false);
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            adapter.selectedPosition = position;
            adapter.recyclerView.smoothScrollToPosition(position);
        }
        // Runs in both branches so the tapped row is rebound with its new expanded state.
        adapter.notifyItemChanged(position);
    }
}
