/*
 * Snackbar retry callback that reloads the time clock job for the shift id captured at
 * construction.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.SnackbarHelper;

/**
 * Retries loading the job on the time clock screen.
 */

public final class TimeClockRetryAction implements SnackbarHelper.RetryCallback{
    public final TimeClockActivity activity;
    public final String shiftId;

    public TimeClockRetryAction(TimeClockActivity activity, String shiftId) {
        this.activity = activity;
        this.shiftId = shiftId;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // Retries with the stored shiftId, not the activity's current inviteId.
        activity.loadJob(shiftId);
    }

}
