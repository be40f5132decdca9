/*
 * Handles pull-to-refresh on the credential screen. It restarts paging at page 1 with the current
 * request model, after clearing the scroll listener's previousTotal and hiding the load-more
 * spinner and button.
 */
package app.facility.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasano.prnondemand.views.facility.CredentialActivity;

public final class CredentialSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CredentialActivity activity;

    @Override
    public final void onRefresh() {
        // The list itself is not cleared here; the load observer clears it when page 1 arrives.
        activity.currentPage = 1;
        activity.endlessScrollListener.previousTotal = 0;
        activity.loadMoreSpinner.stop();
        activity.loadMoreSpinner.setVisibility(View.GONE);
        activity.loadMoreFAB.hide();
        activity.loadCredentials(activity.currentPage, activity.postModel);
    }

    public CredentialSwipeRefreshListener(CredentialActivity activity) {
        this.activity = activity;
    }
}
