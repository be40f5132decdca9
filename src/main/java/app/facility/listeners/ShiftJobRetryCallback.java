/*
 * Snackbar retry action that fetches the job details again for the job captured when it was
 * created.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

public final class ShiftJobRetryCallback implements SnackbarHelper.RetryCallback {
    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ShiftJobRetryCallback(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public final void onRetry(final Snackbar s) {
        // The snackbar argument is unused, and the same job object is passed back to the activity.
        activity.fetchJobDetails(jobStatus);
    }
}
