/*
 * Snackbar retry callback for the shift detail screen. Tapping retry calls fetchJobDetails with
 * the stored JobStatus, so the job's details are requested again.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

public final class ShiftDeleteListener implements SnackbarHelper.RetryCallback {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.fetchJobDetails(jobStatus);
    }

    public ShiftDeleteListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }
}
