/*
 * Snackbar retry action for the time clock screen that calls stopBreak again with the string
 * captured at construction. Every retry passes that same value, and the Snackbar argument is
 * unused. TimeClockStringActionListener has the same shape but calls startBreak.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : TimeClockStringRetryListener
 * Snackbar retry callback for [TimeClockActivity] that stops the break
 * again via [TimeClockActivity.stopBreak]
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class TimeClockStringRetryListener implements SnackbarHelper.RetryCallback {
    public final String value;
    public final TimeClockActivity activity;

    public TimeClockStringRetryListener(TimeClockActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.stopBreak(value);
    }

}
