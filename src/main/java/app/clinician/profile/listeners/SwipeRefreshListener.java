/*
 * Pull-to-refresh listener for the profile screen. It marks progress as shown and refreshes the
 * dashboard.
 */
package app.clinician.profile.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CL_ProfileActivity activity;

    public SwipeRefreshListener(CL_ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The flag is set before refreshDashboard runs, so the refresh reads true.
        // ClinicianDashboardObserver later stops the swipe spinner.
        activity.progressShown = true;
        activity.refreshDashboard();
    }
}
