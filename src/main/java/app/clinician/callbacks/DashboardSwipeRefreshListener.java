/*
 * Connects the dashboard's swipe-to-refresh gesture to fetchDashboard(), so pulling down reloads
 * the dashboard through the same call the snackbar retry uses.
 */
package app.clinician.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;

public final class DashboardSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CL_DashboardActivity activity;

    @Override
    public final void onRefresh() {
        CL_DashboardActivity cL_DashboardActivity = this.activity;
        cL_DashboardActivity.fetchDashboard();
    }

    public DashboardSwipeRefreshListener(CL_DashboardActivity activity) {
        this.activity = activity;
    }
}
