/*
 * Click listener that reloads the batches sheet by calling its loadBatches. The clicked view is
 * ignored.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

public final class BatchRefreshClickListener implements View.OnClickListener {
    public final PostedBatchesSheet fragment;

    public BatchRefreshClickListener(PostedBatchesSheet postedBatchesSheet) {
        this.fragment = postedBatchesSheet;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.loadBatches();
    }
}
