/*
 * Snackbar retry callback that repeats one check-in log load with the values stored when it was
 * built.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.CLJobStatusPostModel;
import com.brasano.prnondemand.views.clinician.CheckInLogsActivity;

import app.ui.SnackbarHelper;

// Retries the log load with the page and filter model captured when it failed.
public final class CheckInStatusRetry implements SnackbarHelper.RetryCallback {

    private final CheckInLogsActivity activity;
    /**
     * Passed as the page argument of loadLogs. It is fixed at construction, so a retry ignores any
     * later change to the activity's currentPage.
     */
    private final int position;
    /**
     * Passed as the filter argument of loadLogs in place of the activity's current filterModel.
     */
    private final CLJobStatusPostModel statusModel;

    public CheckInStatusRetry(CheckInLogsActivity activity, int position,
                              CLJobStatusPostModel statusModel) {
        this.activity = activity;
        this.position = position;
        this.statusModel = statusModel;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadLogs(position, statusModel);
    }
}
