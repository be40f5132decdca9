/*
 * Snackbar retry action for the time clock screen that calls startBreak again with the string
 * captured at construction. Every retry passes that same value, and the Snackbar argument is
 * unused. TimeClockStringRetryListener has the same shape but calls stopBreak.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : TimeClockStringActionListener
 * Snackbar retry callback for [TimeClockActivity] that starts the break
 * again via [TimeClockActivity.startBreak]
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class TimeClockStringActionListener implements SnackbarHelper.RetryCallback {
    public final String value;
    public final TimeClockActivity activity;

    public TimeClockStringActionListener(TimeClockActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.startBreak(value);
    }

}
