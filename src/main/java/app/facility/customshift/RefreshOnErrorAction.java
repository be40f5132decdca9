/*
 * Snackbar retry callback attached when the clinician types or skills come back empty; its retry
 * calls loadShiftData on the held activity.
 */
package app.facility.customshift;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.SnackbarHelper;

public final class RefreshOnErrorAction implements SnackbarHelper.RetryCallback {
    public final CustomShiftActivity activity;

    public RefreshOnErrorAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadShiftData();
    }
}
