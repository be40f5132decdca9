/*
 * Keeps a reference to the payments fragment for use as the clinician payment adapter's listener;
 * no callback methods are declared in this class.
 */
package app.payments.listeners;

import com.brasano.prnondemand.adapters.clinician.ClinicianPaymentAdapter;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

/**
 * Listener handed to the clinician payment adapter
 */
public final class PaymentsAdapterListener implements ClinicianPaymentAdapter.PaymentListener {

    public final PaymentsFragment fragment;

    public PaymentsAdapterListener(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

}
