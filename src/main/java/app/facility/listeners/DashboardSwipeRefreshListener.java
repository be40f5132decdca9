/*
 * Pull-to-refresh listener that triggers a fresh dashboard load in the activity.
 */
package app.facility.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasano.prnondemand.views.facility.FA_DashboardActivity;

public final class DashboardSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FA_DashboardActivity activity;

    public DashboardSwipeRefreshListener(FA_DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // The observer for that load stops the refresh spinner when the result arrives.
        activity.loadDashboard();
    }
}
