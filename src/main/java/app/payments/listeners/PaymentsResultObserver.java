/*
 * Passes each payments response straight to showPaymentSummary with no status or null check, then
 * stops the refresh indicator and clears the reloading flag.
 */
package app.payments.listeners;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.payments.CLPaymentsResponseModel;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

/**
 * Shows the loaded payments and stops the refresh indicator
 */
public final class PaymentsResultObserver implements Observer {

    public final PaymentsFragment fragment;

    public PaymentsResultObserver(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // A null response is passed on unchanged.
        fragment.showPaymentSummary((CLPaymentsResponseModel) o);
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.reloading = false;
    }

}
