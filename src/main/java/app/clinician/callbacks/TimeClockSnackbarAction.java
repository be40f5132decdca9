package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.SnackbarHelper;

/**
 * Retries current-job TimeClock load action.
 */
public final class TimeClockSnackbarAction implements SnackbarHelper.RetryCallback {
    public final TimeClockActivity activity;
    public final String shiftId;

    /**
     * @param activity host activity
     * @param shiftId invite identifier used for retry
     */
    public TimeClockSnackbarAction(TimeClockActivity activity, String shiftId) {
        this.activity = activity;
        this.shiftId = shiftId;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // Reloads the job for the id fixed at construction. A later change to the activity's own
        // invite id does not affect this retry.
        activity.loadJob(shiftId);
    }
}
