/*
 * Snackbar retry callback that responds by fetching the facility list again through the check-in
 * logs activity, not the logs themselves.
 */
package app.clinician.callbacks;

import app.ui.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CheckInLogsActivity;

public final class CheckInLogsRefreshAction implements SnackbarHelper.RetryCallback {
    public final CheckInLogsActivity activity;

    public CheckInLogsRefreshAction(CheckInLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.fetchFacilities();
    }
}
