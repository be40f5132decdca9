/*
 * Restarts the payments list from page 1 on pull-to-refresh: it resets the page and the scroll
 * listener's running total, hides the load-more spinner and button, and then loads.
 */
package app.payments.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

/**
 * Reloads the first page of payments when the list is pulled to refresh
 */
public final class PaymentsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PaymentsFragment fragment;

    public PaymentsRefreshListener(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Cleared again by the payments observers once a response arrives, whatever the outcome.
        fragment.reloading = true;
        fragment.currentPage = 1;
        fragment.scrollListener.previousTotal = 0;
        fragment.loadMoreSpinner.stop();
        fragment.loadMoreSpinner.setVisibility(View.GONE);
        fragment.loadMoreFAB.hide();
        fragment.loadPage(fragment.context, fragment.currentPage, fragment.filter);
    }

}
