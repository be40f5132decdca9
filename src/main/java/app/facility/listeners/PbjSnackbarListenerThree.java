/*
 * Snackbar retry for the report screen. onRetry calls activity.fetchReport, so the report request
 * starts again from the activity's current state.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.PBJReportActivity;

import app.ui.SnackbarHelper;

public final class PbjSnackbarListenerThree implements SnackbarHelper.RetryCallback {
    public final PBJReportActivity activity;

    public PbjSnackbarListenerThree(PBJReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.fetchReport();
    }
}
