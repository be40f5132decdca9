/*
 * Snackbar retry callback for the check-in logs screen. A retry calls fetchFacilities, so the
 * whole chain runs again, because a successful facility response in CheckInFacilityObserver then
 * loads the logs.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CheckInLogsActivity;

import app.ui.SnackbarHelper;

// Retries the facility list fetch (fetchFacilities).
public final class CheckInLogsRetry implements SnackbarHelper.RetryCallback {

    private final CheckInLogsActivity activity;

    public CheckInLogsRetry(CheckInLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.fetchFacilities();
    }
}
