/*
 * Snackbar retry callback, shown when the shift reply does not hold exactly three shifts, that
 * repeats the load by calling loadFacilityData on the held activity.
 */
package app.facility.customshift;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.SnackbarHelper;

public final class LoadShiftsRetryAction implements SnackbarHelper.RetryCallback {
    public final CustomShiftActivity activity;

    public LoadShiftsRetryAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadFacilityData();
    }
}
