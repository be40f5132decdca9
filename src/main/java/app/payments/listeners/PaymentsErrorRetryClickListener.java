package app.payments.listeners;

import android.view.View;

import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

/**
 * Hides the error view and loads the current page of payments again
 */
public final class PaymentsErrorRetryClickListener implements View.OnClickListener {

    public final PaymentsFragment fragment;

    public PaymentsErrorRetryClickListener(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.error.setVisibility(View.GONE);
        // Reads the fragment's page and filter at click time, not the values the failed request
        // used.
        fragment.loadPage(fragment.context, fragment.currentPage, fragment.filter);
    }

}
