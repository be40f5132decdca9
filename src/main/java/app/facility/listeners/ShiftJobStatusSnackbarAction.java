/*
 * Snackbar retry callback that keeps the JobStatus of a failed request. On retry it calls
 * deleteInvite on the shift detail activity with that JobStatus, so the same invite is targeted
 * again.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * Retries the job status update from the snackbar action.
 */
public final class ShiftJobStatusSnackbarAction implements SnackbarHelper.RetryCallback {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ShiftJobStatusSnackbarAction(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.deleteInvite(jobStatus);
    }
}
