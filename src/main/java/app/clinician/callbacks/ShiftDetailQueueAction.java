package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * Retries the job status action from the detail screen.
 */
public final class ShiftDetailQueueAction implements SnackbarHelper.RetryCallback {
    public final CL_ShiftDetailActivity activity;
    public final String shiftId;

    /**
     * @param activity host activity
     * @param shiftId shift identifier to validate status again
     */
    public ShiftDetailQueueAction(CL_ShiftDetailActivity activity, String shiftId) {
        this.activity = activity;
        this.shiftId = shiftId;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // Re-checks the job status for the id captured when the error appeared. The snackbar
        // argument is unused, and each tap sends a new request.
        activity.loadJobStatus(shiftId);
    }
}
