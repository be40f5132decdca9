/*
 * Snackbar retry callback for the My Shifts grid screen. A retry calls loadShifts with no
 * arguments, so it reloads from whatever state the activity holds at that moment.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

import app.ui.SnackbarHelper;

// Retries loading the shifts of the My Shifts grid.
public final class MyShiftGridRetry implements SnackbarHelper.RetryCallback {

    private final CL_MyShiftGridViewActivity activity;

    public MyShiftGridRetry(CL_MyShiftGridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadShifts();
    }
}
