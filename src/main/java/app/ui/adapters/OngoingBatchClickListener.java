/*
 * Passes a tap on an ongoing-batch row to the parent adapter's batch click listener, along with
 * the batch bound when this listener was made.
 */
package app.ui.adapters;

import android.view.View;

import com.brasano.prnondemand.models.response_models.ongoingBatches.OngoingBatch;

public final class OngoingBatchClickListener implements View.OnClickListener {
  public final BatchAdapter parent;
  public final OngoingBatch ongoingBatch;

  @Override public final void onClick(View view) {
    BatchAdapter.OnBatchClickListener listener = this.parent.batchClickListener;
    // The listener is read from the adapter at click time, so one set after binding still gets the
    // tap, and with none set the tap does nothing.
    if (listener != null) {
      listener.onBatchClick(this.ongoingBatch);
    }
  }

  public OngoingBatchClickListener(BatchAdapter parent, OngoingBatch ongoingBatch) {
    this.parent = parent;
    this.ongoingBatch = ongoingBatch;
  }
}
