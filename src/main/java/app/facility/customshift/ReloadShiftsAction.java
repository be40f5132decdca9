/*
 * Snackbar retry callback that calls loadFacilityData on the held activity, repeating the facility
 * shift load; the snackbar argument is ignored.
 */
package app.facility.customshift;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.SnackbarHelper;

public final class ReloadShiftsAction implements SnackbarHelper.RetryCallback {
    public final CustomShiftActivity activity;

    public ReloadShiftsAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadFacilityData();
    }
}
