/*
 * Snackbar action that resends the invite for the captured job through the shift detail activity.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

public final class ShiftJobUndoCallback implements SnackbarHelper.RetryCallback {
    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ShiftJobUndoCallback(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public final void onRetry(final Snackbar s) {
        // The retry callback triggers a resend of the invite rather than a reload of the job.
        activity.resendJobInvite(jobStatus);
    }
}
