/*
 * Snackbar retry callback bound to the dashboard activity. On retry it calls loadDashboard again,
 * repeating the dashboard request with no other state kept here.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;

import app.ui.SnackbarHelper;

/**
 * Retries loading the dashboard from the snackbar action.
 */
public final class DashboardRetryAction implements SnackbarHelper.RetryCallback {

    public final FA_DashboardActivity activity;

    public DashboardRetryAction(FA_DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadDashboard();
    }
}
