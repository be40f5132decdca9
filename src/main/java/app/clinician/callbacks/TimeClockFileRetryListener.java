package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import java.io.File;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : TimeClockFileRetryListener
 * Snackbar retry callback for [TimeClockActivity] that uploads the
 * time sheet file again via [TimeClockActivity.uploadTimesheet]
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class TimeClockFileRetryListener implements SnackbarHelper.RetryCallback {
    /**
     * The same file object is uploaded again on retry and is not re-created, so the file must
     * still exist when retry is tapped.
     */
    public final File file;
    public final TimeClockActivity activity;

    public TimeClockFileRetryListener(TimeClockActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.uploadTimesheet(file);
    }

}
