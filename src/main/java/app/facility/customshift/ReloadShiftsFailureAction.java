/*
 * Snackbar retry callback attached when the facility shift reply is null or lacks the success
 * code; its retry calls loadFacilityData on the held activity.
 */
package app.facility.customshift;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.SnackbarHelper;

public final class ReloadShiftsFailureAction implements SnackbarHelper.RetryCallback {
    public final CustomShiftActivity activity;

    public ReloadShiftsFailureAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadFacilityData();
    }
}
