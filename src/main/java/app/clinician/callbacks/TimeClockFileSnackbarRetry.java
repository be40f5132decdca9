/*
 * Snackbar retry action that uploads the same timesheet file again through the time clock screen's
 * uploadTimesheet, using the File captured when the failure was reported.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import java.io.File;

import app.ui.SnackbarHelper.RetryCallback;

public final class TimeClockFileSnackbarRetry implements RetryCallback {
    public final TimeClockActivity activity;
    public final File file;

    public TimeClockFileSnackbarRetry(TimeClockActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        this.activity.uploadTimesheet(file);
    }
}
