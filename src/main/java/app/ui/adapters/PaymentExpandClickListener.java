/*
 * Expands or collapses one payment row of a FacilityPaymentAdapter when it is tapped. The
 * adapter's shared expandedPosition field records the last expanded row, with -1 meaning none.
 * Expanding a row collapses the row expanded before it, so this listener keeps only one row open.
 */
package app.ui.adapters;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.FacilityPaymentAdapter;
import com.brasano.prnondemand.models.response_models.payments.Payment;

public final class PaymentExpandClickListener implements View.OnClickListener {
  public final FacilityPaymentAdapter adapter;
  public final Payment payment;
  public final int position;

  @Override public final void onClick(View view) {
    // Collapsing leaves expandedPosition unchanged, so it can still point at this row after it
    // closes. A later expand of another row then sets this row to collapsed again.
    if (this.payment.isExpanded()) {
      this.payment.setExpanded(false);
    } else {
      this.payment.setExpanded(true);
      int expandedPosition = this.adapter.expandedPosition;
      // collapse the payment that was expanded before
      if (expandedPosition != -1 && expandedPosition != this.position) {
        this.adapter.payments.get(expandedPosition).setExpanded(false);
        this.adapter.notifyItemChanged(this.adapter.expandedPosition);
      }
      this.adapter.expandedPosition = this.position;
      this.adapter.recyclerView.smoothScrollToPosition(this.position);
    }
    // refresh the tapped row
    this.adapter.notifyItemChanged(this.position);
  }

  public PaymentExpandClickListener(FacilityPaymentAdapter adapter, Payment payment, int position) {
    this.adapter = adapter;
    this.payment = payment;
    this.position = position;
  }
}
