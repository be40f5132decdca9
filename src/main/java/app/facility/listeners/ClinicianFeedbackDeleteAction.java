/*
 * Snackbar retry callback that keeps the feedback activity and a list position, and on retry asks
 * the activity to load the feedback page for that position again.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.ClinicianFeedbackActivity;

import app.ui.SnackbarHelper;

/**
 * Retries loading the feedback page from the snackbar action.
 */
public final class ClinicianFeedbackDeleteAction implements SnackbarHelper.RetryCallback {

    public final ClinicianFeedbackActivity activity;
    /**
     * Handed to loadFeedbackPage unchanged; this class never checks its range.
     */
    public final int position;

    public ClinicianFeedbackDeleteAction(ClinicianFeedbackActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadFeedbackPage(position);
    }
}
