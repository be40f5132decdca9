/*
 * Snackbar retry action for the shift grid screen. It keeps the reload flag and shift type of a
 * failed fetch, and on retry calls fetchShifts with those same two values.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

import app.ui.SnackbarHelper.RetryCallback;

public final class ShiftGridSnackbarReload implements RetryCallback {
    public final boolean reload;
    public final String shiftType;
    public final CL_MyShiftGridViewActivity activity;

    public ShiftGridSnackbarReload(CL_MyShiftGridViewActivity cL_MyShiftGridViewActivity, boolean z, String str) {
        this.activity = cL_MyShiftGridViewActivity;
        this.reload = z;
        this.shiftType = str;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        this.activity.fetchShifts(this.reload, this.shiftType);
    }
}
