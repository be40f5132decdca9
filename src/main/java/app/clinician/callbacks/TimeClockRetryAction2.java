/*
 * Snackbar retry callback that calls startBreak again on the time clock screen with the invite id
 * saved from the failed request; no other break state is replayed.
 */
package app.clinician.callbacks;

import app.ui.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

public final class TimeClockRetryAction2 implements SnackbarHelper.RetryCallback {
    public final TimeClockActivity activity;
    public final String inviteId;

    public TimeClockRetryAction2(TimeClockActivity timeClockActivity, String inviteId) {
        this.activity = timeClockActivity;
        this.inviteId = inviteId;
    }


    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.startBreak(inviteId);
    }
}
