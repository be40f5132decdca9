/*
 * Snackbar retry on the shift detail screen: onRetry calls resendJobInvite again with the
 * JobStatus captured when this callback was built. Unlike ShiftDetailCallbackThree, no
 * confirmation dialog comes first.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

public final class ShiftDetailSnackbarListenerTwo implements SnackbarHelper.RetryCallback {
    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ShiftDetailSnackbarListenerTwo(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.resendJobInvite(jobStatus);
    }
}
