package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.SnackbarHelper;

// Retries loading the Time Clock screen by calling loadJob() again with the same string.
public final class TimeClockReasonRetry implements SnackbarHelper.RetryCallback {

    private final TimeClockActivity activity;
    private final String reason;

    public TimeClockReasonRetry(TimeClockActivity activity, String reason) {
        this.activity = activity;
        this.reason = reason;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // Passes the string captured when the load failed, so the retry repeats that same load.
        activity.loadJob(reason);
    }
}
