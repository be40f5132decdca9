/*
 * Handles one page of check-in logs. Logs are appended to the activity's list and shown, or an
 * empty-state message appears while the collected list is still empty. A null response or a null
 * log list goes to the error branches, and the saved request type and post model let a retry
 * repeat the same load. The loading dialog and load-more spinner are cleared on every path.
 */
package app.clinician.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.SnackbarHelper;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.CLJobStatusPostModel;
import com.brasano.prnondemand.models.response_models.clLogs.CLLogsResponseModel;
import com.brasano.prnondemand.views.clinician.CheckInLogsActivity;

public final class CheckInLogsLoadObserver implements Observer<CLLogsResponseModel> {
    public final CheckInLogsActivity activity;
    public final int requestType;
    public final CLJobStatusPostModel postModel;

    public CheckInLogsLoadObserver(CheckInLogsActivity checkInLogsActivity, int type, CLJobStatusPostModel model) {
        this.activity = checkInLogsActivity;
        this.requestType = type;
        this.postModel = model;
    }

    @Override
    public final void onChanged(CLLogsResponseModel logsResponseModel) {
        // a failed request of type 1 offers a retry, any other only shows a message
        if (logsResponseModel != null) {
            // Only the log list is null-checked; a non-null response is taken to carry a log
            // model.
            if (logsResponseModel.getLogModel().getLogs() != null) {
                activity.totalPages = logsResponseModel.getLogModel().getLastPage();
                // Appends rather than replaces, so pages build up and the size test below counts
                // every page loaded so far.
                activity.logs.addAll(logsResponseModel.getLogModel().getLogs());
                activity.filterLayout.setVisibility(View.VISIBLE);
                if (activity.logs.size() > 0) {
                    activity.logsAdapter.notifyDataSetChanged();
                    activity.error.setVisibility(View.GONE);
                } else {
                    activity.error.setVisibility(View.VISIBLE);
                    activity.error.setText(activity.getString(R.string.no_log_found));
                }
            } else if (requestType != 1) {
                activity.showError(R.string.some_thing_went_wrong);
            } else {
                // This case and the null response below use different retry classes, but both call
                // loadLogs with the same type and model.
                SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent,
                        new CheckInLogsRetryAction(activity, requestType, postModel));
            }
        } else if (requestType != 1) {
            activity.showError(R.string.some_thing_went_wrong);
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent,
                    new CheckInLogsReloadAction(activity, requestType, postModel));
        }
        activity.dismissLoadingDialog();
        activity.loadMoreSpinner.stop();
        activity.loadMoreSpinner.setVisibility(View.GONE);
    }
}
