/*
 * Captures the arguments of a fetchShifts call on the shift grid screen and replays them unchanged
 * when the snackbar's retry is tapped, matching ShiftGridSnackbarReload field for field.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

import app.ui.SnackbarHelper.RetryCallback;

public final class ShiftGridSnackbarRetry implements RetryCallback {
    public final CL_MyShiftGridViewActivity activity;
    public final boolean reload;
    public final String shiftType;

    public ShiftGridSnackbarRetry(CL_MyShiftGridViewActivity cL_MyShiftGridViewActivity, boolean z, String str) {
        this.activity = cL_MyShiftGridViewActivity;
        this.reload = z;
        this.shiftType = str;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        this.activity.fetchShifts(this.reload, this.shiftType);
    }
}
