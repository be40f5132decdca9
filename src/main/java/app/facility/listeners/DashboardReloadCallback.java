/*
 * Snackbar retry action that reloads the dashboard through the activity when retry is pressed.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;

import app.ui.SnackbarHelper;

public final class DashboardReloadCallback implements SnackbarHelper.RetryCallback {
    public final FA_DashboardActivity activity;

    public DashboardReloadCallback(FA_DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar s) {
        // The snackbar argument is ignored, and only the reload is triggered.
        activity.loadDashboard();
    }
}
