package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * Retries the cancel-invite action from the detail screen.
 */
public final class ShiftDetailRetryAction implements SnackbarHelper.RetryCallback {
    public final CL_ShiftDetailActivity activity;
    public final String shiftId;

    /**
     * @param activity host activity
     * @param shiftId shift identifier passed to the retried action
     */
    public ShiftDetailRetryAction(CL_ShiftDetailActivity activity, String shiftId) {
        this.activity = activity;
        this.shiftId = shiftId;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // Repeats the cancel for the id captured when the error appeared. The snackbar argument is
        // unused, so every tap sends a new cancel.
        activity.cancelInvite(shiftId);
    }
}
