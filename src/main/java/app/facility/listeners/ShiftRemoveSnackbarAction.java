/*
 * Snackbar retry callback that keeps a shift's JobStatus. On retry it calls removeClinician on the
 * shift detail activity with that JobStatus, repeating the removal request for the same shift.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * Retries removing the shift from the snackbar action.
 */
public final class ShiftRemoveSnackbarAction implements SnackbarHelper.RetryCallback {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ShiftRemoveSnackbarAction(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.removeClinician(jobStatus);
    }
}
