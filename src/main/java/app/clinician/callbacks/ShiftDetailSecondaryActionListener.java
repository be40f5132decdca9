/*
 * Snackbar retry action for the shift detail screen: pressing retry calls cancelShift on the
 * captured activity again. It holds no data beyond the activity, and the Snackbar argument is
 * unused. ShiftDetailPrimaryActionListener has the same body and gives the same retry.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : ShiftDetailSecondaryActionListener
 * Snackbar retry callback for [CL_ShiftDetailActivity] that calls
 * [CL_ShiftDetailActivity.cancelShift] again
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class ShiftDetailSecondaryActionListener implements SnackbarHelper.RetryCallback {
    public final CL_ShiftDetailActivity activity;

    public ShiftDetailSecondaryActionListener(CL_ShiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.cancelShift();
    }
}
