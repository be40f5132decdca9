/*
 * Snackbar retry callback that reruns loadShifts on the host my-shift grid activity when retry is
 * tapped.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

import app.ui.SnackbarHelper;

/**
 * Retry action for my-shift grid server error snackbar.
 */
public final class MyShiftGridSnackbarAction implements SnackbarHelper.RetryCallback {
    public final CL_MyShiftGridViewActivity activity;

    /**
     * @param activity host activity
     */
    public MyShiftGridSnackbarAction(CL_MyShiftGridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The snackbar argument is not used; the activity decides how loading restarts.
        activity.loadShifts();
    }
}
