/*
 * Snackbar retry callback that restarts loading by calling loadShiftData on the held activity; the
 * snackbar passed in is not used.
 */
package app.facility.customshift;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.SnackbarHelper;

public final class RefreshAltAction implements SnackbarHelper.RetryCallback {
    public final CustomShiftActivity activity;

    public RefreshAltAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadShiftData();
    }
}
