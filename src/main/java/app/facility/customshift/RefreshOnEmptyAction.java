/*
 * Snackbar retry callback attached when the clinician data reply is null. Tapping retry calls
 * loadShiftData on the held activity to start loading again.
 */
package app.facility.customshift;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.SnackbarHelper;

public final class RefreshOnEmptyAction implements SnackbarHelper.RetryCallback {
    public final CustomShiftActivity activity;

    public RefreshOnEmptyAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadShiftData();
    }
}
