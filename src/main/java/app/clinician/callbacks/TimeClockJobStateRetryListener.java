/*
 * Snackbar retry action for the time clock screen that passes the ChangeJobStateModel captured
 * when the snackbar was created to submitPunchOut. The same model object is passed each time retry
 * is pressed, and the Snackbar argument is unused.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.ChangeJobStateModel;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : TimeClockJobStateRetryListener
 * Snackbar retry callback for [TimeClockActivity] that submits the job state change
 * again via [TimeClockActivity.submitPunchOut]
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class TimeClockJobStateRetryListener implements SnackbarHelper.RetryCallback {
    public final ChangeJobStateModel jobState;
    public final TimeClockActivity activity;

    public TimeClockJobStateRetryListener(TimeClockActivity activity, ChangeJobStateModel jobState) {
        this.activity = activity;
        this.jobState = jobState;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.submitPunchOut(jobState);
    }
}
