/*
 * Snackbar retry action for the shift detail screen that reloads the job status of one shift. The
 * shift id is captured when the snackbar is created, so pressing retry queries that same shift,
 * and the Snackbar argument is unused.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : ShiftDetailRetryListener
 * Snackbar retry callback for [CL_ShiftDetailActivity]
 * that calls [CL_ShiftDetailActivity.loadJobStatus] again
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class ShiftDetailRetryListener implements SnackbarHelper.RetryCallback {
    public final String shiftId;
    public final CL_ShiftDetailActivity activity;

    public ShiftDetailRetryListener(CL_ShiftDetailActivity activity, String shiftId) {
        this.activity = activity;
        this.shiftId = shiftId;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadJobStatus(shiftId);
    }
}
