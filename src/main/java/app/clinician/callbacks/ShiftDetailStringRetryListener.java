/*
 * Snackbar retry action for the shift detail screen that calls cancelInvite again with the shift
 * id captured at construction. Every retry passes that same id, and the Snackbar argument is
 * unused. ShiftDetailRetryListener captures an id the same way but reloads the job status instead.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : ShiftDetailStringRetryListener
 * Snackbar retry callback for [CL_ShiftDetailActivity]
 * that calls [CL_ShiftDetailActivity.cancelInvite] again
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class ShiftDetailStringRetryListener implements SnackbarHelper.RetryCallback {
    public final String shiftId;
    public final CL_ShiftDetailActivity activity;

    public ShiftDetailStringRetryListener(CL_ShiftDetailActivity activity, String shiftId) {
        this.activity = activity;
        this.shiftId = shiftId;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.cancelInvite(shiftId);
    }
}
