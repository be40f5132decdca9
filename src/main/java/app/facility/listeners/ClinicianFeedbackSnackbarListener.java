/*
 * Snackbar retry action that reloads one page of clinician feedback. The page number is fixed when
 * the callback is built, so each retry requests that same page.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.ClinicianFeedbackActivity;

import app.ui.SnackbarHelper;

public final class ClinicianFeedbackSnackbarListener implements SnackbarHelper.RetryCallback {
    public final ClinicianFeedbackActivity activity;
    public final int pageNumber;

    public ClinicianFeedbackSnackbarListener(ClinicianFeedbackActivity activity, int pageNumber) {
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadFeedbackPage(pageNumber);
    }
}
