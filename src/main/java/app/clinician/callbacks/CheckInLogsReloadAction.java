/*
 * Snackbar retry callback that repeats a check-in log load with the request type and post model
 * from the failed attempt; the load observer attaches it when the whole response is null.
 */
package app.clinician.callbacks;

import app.ui.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.CLJobStatusPostModel;
import com.brasano.prnondemand.views.clinician.CheckInLogsActivity;

public final class CheckInLogsReloadAction implements SnackbarHelper.RetryCallback {
    public final CheckInLogsActivity activity;
    public final int requestType;
    public final CLJobStatusPostModel postModel;

    public CheckInLogsReloadAction(CheckInLogsActivity activity, int requestType, CLJobStatusPostModel postModel) {
        this.activity = activity;
        this.requestType = requestType;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // The post model is held by reference, so any change made to it after the failure is sent
        // too.
        activity.loadLogs(requestType,postModel);
    }
}
