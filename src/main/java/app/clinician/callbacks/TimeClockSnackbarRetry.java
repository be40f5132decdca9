/*
 * Snackbar retry action that repeats a startBreak call on the time clock screen with the invite id
 * captured when the failure was reported.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.SnackbarHelper.RetryCallback;

public final class TimeClockSnackbarRetry implements RetryCallback {

    public final TimeClockActivity activity;
    public final String inviteId;

    public TimeClockSnackbarRetry(TimeClockActivity activity, String inviteId) {
        this.activity = activity;
        this.inviteId = inviteId;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        this.activity.startBreak(inviteId);
    }
}
