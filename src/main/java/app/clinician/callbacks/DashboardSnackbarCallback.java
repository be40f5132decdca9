/*
 * Retry action for a dashboard snackbar: tapping it calls fetchDashboard() on the dashboard
 * activity again, and the snackbar argument is not used.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;

import app.ui.SnackbarHelper;

public final class DashboardSnackbarCallback implements SnackbarHelper.RetryCallback {
    public final CL_DashboardActivity activity;

    @Override
    public final void onRetry(Snackbar snackbar) {
        this.activity.fetchDashboard();
    }

    public DashboardSnackbarCallback(CL_DashboardActivity activity) {
        this.activity = activity;
    }
}
