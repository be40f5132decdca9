package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * Retries shift accept action from the detail screen.
 */
public final class ShiftDetailSnackbarAction implements SnackbarHelper.RetryCallback {
    public final CL_ShiftDetailActivity activity;
    public final String shiftId;

    /**
     * @param activity host activity
     * @param shiftId invite identifier to accept
     */
    public ShiftDetailSnackbarAction(CL_ShiftDetailActivity activity, String shiftId) {
        this.activity = activity;
        this.shiftId = shiftId;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The snackbar argument is unused. Every tap re-accepts the same invite id captured at
        // construction, so repeated taps send repeated requests.
        activity.acceptInvite(shiftId);
    }
}
