/*
 * Snackbar retry action that reloads the dashboard, used by the dashboard observer when the
 * response comes back null.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;

import app.ui.SnackbarHelper;

public final class DashboardRetryCallback implements SnackbarHelper.RetryCallback {
    public final FA_DashboardActivity activity;

    public DashboardRetryCallback(FA_DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar s) {
        // The snackbar itself is not touched. The reload alone drives the retry.
        activity.loadDashboard();
    }
}
