/*
 * Snackbar retry callback that calls stopBreak again on the time clock screen with the invite id
 * saved from the failed request.
 */
package app.clinician.callbacks;

import app.ui.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

public final class TimeClockUploadRetryAction2 implements SnackbarHelper.RetryCallback {
    public final TimeClockActivity activity;
    public final String inviteId;

    public TimeClockUploadRetryAction2(TimeClockActivity timeClockActivity, String inviteId) {
        this.activity = timeClockActivity;
        this.inviteId = inviteId;
    }


    @Override
    public final void onRetry(Snackbar snackbar) {
        // Only the id is replayed; the break's other state comes from the activity at retry time.
        activity.stopBreak(inviteId);
    }
}
