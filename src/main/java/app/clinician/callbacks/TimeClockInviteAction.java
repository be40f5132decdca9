/*
 * Snackbar retry callback that reloads the job on the time clock screen with the invite id of the
 * stored job status.
 */
package app.clinician.callbacks;

import app.ui.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

public final class TimeClockInviteAction implements SnackbarHelper.RetryCallback {
    public final TimeClockActivity activity;
    public final JobStatus jobStatus;

    public TimeClockInviteAction(TimeClockActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // The id is read from the job status when the retry runs, not when the callback is built.
        activity.loadJob(jobStatus.getInviteId());
    }
}
