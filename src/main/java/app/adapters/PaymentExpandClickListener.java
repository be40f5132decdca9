/*
 * Toggles one payment row open or closed and tracks the open row in adapter.selectedPosition,
 * where -1 means none. The list scrolls only when a row expands, so collapsing a row leaves the
 * scroll where it is.
 */
package app.adapters;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.ClinicianPaymentAdapter;
import com.brasano.prnondemand.models.response_models.payments.Payment;

public final class PaymentExpandClickListener implements View.OnClickListener {
    public final ClinicianPaymentAdapter adapter;
    public final Payment payment;
    public final int position;

    public PaymentExpandClickListener(ClinicianPaymentAdapter adapter, Payment payment, int position) {
        this.adapter = adapter;
        this.payment = payment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int position = this.position;
        if (payment.isExpanded())
            payment.setExpanded(false);
        else {
            payment.setExpanded(true);
            // For example, with selectedPosition 1, a tap on row 4 collapses and redraws row 1,
            // stores 4 and scrolls to row 4.
            if (adapter.selectedPosition != -1 && adapter.selectedPosition != position) {
                adapter.payments.get(adapter.selectedPosition).setExpanded(false);
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            adapter.selectedPosition = position;
            adapter.recyclerView.smoothScrollToPosition(position);
        }
        adapter.notifyItemChanged(position);
    }
}
