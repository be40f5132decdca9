/*
 * Snackbar retry for the report screen: onRetry calls activity.fetchReport to request the report
 * again. The activity is the only state it keeps.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.PBJReportActivity;

import app.ui.SnackbarHelper;

public final class PbjRetryListener implements SnackbarHelper.RetryCallback {
    public final PBJReportActivity activity;

    public PbjRetryListener(PBJReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.fetchReport();
    }
}
