/*
 * Snackbar retry on the report screen that calls activity.fetchReport when tapped. It captures no
 * request data, so the activity's current filter is used.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.PBJReportActivity;

import app.ui.SnackbarHelper;

public final class PbjSnackbarListener implements SnackbarHelper.RetryCallback {
    public final PBJReportActivity activity;

    public PbjSnackbarListener(PBJReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.fetchReport();
    }
}
