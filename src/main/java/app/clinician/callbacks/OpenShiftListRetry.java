/*
 * Snackbar retry callback that calls loadOpenShifts on the held activity and ignores the snackbar
 * argument. Unlike OpenShiftListRefresher, it leaves initialized as it is.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;

import app.ui.SnackbarHelper;

// Retries loading the open shift list.
public final class OpenShiftListRetry implements SnackbarHelper.RetryCallback {

    private final OpenShiftListActivity activity;

    public OpenShiftListRetry(OpenShiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadOpenShifts();
    }
}
