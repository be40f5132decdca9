/*
 * Requests the fragment's current page with its context and filter on each click; the page number
 * is read here but never advanced, so what loads depends on currentPage at tap time.
 */
package app.payments.listeners;

import android.view.View;

import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

/**
 * Loads the current page of payments on click
 */
public final class PaymentsLoadMoreClickListener implements View.OnClickListener {

    public final PaymentsFragment fragment;

    public PaymentsLoadMoreClickListener(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.loadPage(fragment.context, fragment.currentPage, fragment.filter);
    }

}
