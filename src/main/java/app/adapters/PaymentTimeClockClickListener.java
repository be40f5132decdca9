/*
 * Opens TimeClockActivity for a payment's invite, using the PaymentsFragment obtained by casting
 * the adapter's listener to PaymentsAdapterListener. The intent carries the invite id and an
 * "upload_ts" flag set to true. It is started for result with request code 111 from
 * fragment.context, so that object's onActivityResult gets the result under that code.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.adapters.clinician.ClinicianPaymentAdapter;
import com.brasano.prnondemand.models.response_models.payments.Payment;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

import app.payments.listeners.PaymentsAdapterListener;

public final class PaymentTimeClockClickListener implements View.OnClickListener {
    public final ClinicianPaymentAdapter adapter;
    public final Payment payment;

    public PaymentTimeClockClickListener(ClinicianPaymentAdapter adapter, Payment payment) {
        this.adapter = adapter;
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        ClinicianPaymentAdapter.PaymentListener listener = adapter.listener;
        if (listener != null) {
            PaymentsFragment fragment = ((PaymentsAdapterListener) listener).fragment;
            Intent intent = new Intent(fragment.context, TimeClockActivity.class);
            intent.putExtra("invite_id", payment.getInviteID());
            intent.putExtra("upload_ts", true);
            fragment.context.startActivityForResult(intent, 111);
        }
    }
}
