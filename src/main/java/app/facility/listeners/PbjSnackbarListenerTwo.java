/*
 * Snackbar retry for the report screen: each tap calls activity.fetchReport, holding nothing
 * besides the activity reference.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.PBJReportActivity;

import app.ui.SnackbarHelper;

public final class PbjSnackbarListenerTwo implements SnackbarHelper.RetryCallback {
    public final PBJReportActivity activity;

    public PbjSnackbarListenerTwo(PBJReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.fetchReport();
    }
}
