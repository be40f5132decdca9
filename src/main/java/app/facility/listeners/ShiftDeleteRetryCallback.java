/*
 * Snackbar retry action that calls fetchJobDetails on the shift detail activity with the job
 * status it was built with.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * ShiftDeleteRetryCallback retries the job request of FA_ShiftDetailActivity.
 */
public final class ShiftDeleteRetryCallback implements SnackbarHelper.RetryCallback {
    private final FA_ShiftDetailActivity shiftActivity;
    private final JobStatus jobStatus;

    public ShiftDeleteRetryCallback(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.shiftActivity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The snackbar argument is unused; the stored job status is passed unchanged on every
        // retry.
        shiftActivity.fetchJobDetails(jobStatus);
    }
}
