/*
 * Snackbar retry action that calls loadJobStatus again on the shift detail screen, using the shift
 * id captured when the failure was reported.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.ui.SnackbarHelper.RetryCallback;

public final class ShiftDetailSnackbarRetry implements RetryCallback {
    public final CL_ShiftDetailActivity activity;
    public final String shiftId;

    public ShiftDetailSnackbarRetry(CL_ShiftDetailActivity cL_ShiftDetailActivity, String str) {
        this.activity = cL_ShiftDetailActivity;
        this.shiftId = str;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        this.activity.loadJobStatus(this.shiftId);
    }
}
