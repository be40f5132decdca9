/*
 * Retry action for the server-error snackbar on the clinician dashboard: pressing retry calls
 * fetchDashboard on the activity captured at construction, and the Snackbar argument is not used.
 * DashboardDataObserver builds one of these when a dashboard result arrives as null.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : DashboardReloadSnackbarListener
 * Snackbar retry callback for [CL_DashboardActivity] that reloads
 * the data via [CL_DashboardActivity.fetchDashboard]
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class DashboardReloadSnackbarListener implements SnackbarHelper.RetryCallback {
    public final CL_DashboardActivity activity;

    public DashboardReloadSnackbarListener(CL_DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.fetchDashboard();
    }

}
