/*
 * Observer for the rate-clinician response. On success it drops the rated row from the feedback
 * list and rebinds the rows below it. Otherwise it offers a snackbar retry of the same rating. The
 * activity, row position and rating are fixed at construction, so a retry resends exactly the
 * rating that failed. The loading dialog is dismissed on every path.
 */
package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.ClinicianFeedbackAdapter;
import com.brasano.prnondemand.models.post_models.RateClinicianPostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.facility.ClinicianFeedbackActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import androidx.lifecycle.Observer;

/**
 * Updates the feedback list when a rating is saved.
 */
public final class ClinicianFeedbackResponseObserver implements Observer {

    public final ClinicianFeedbackActivity activity;
    public final int position;
    public final RateClinicianPostModel rateModel;

    public ClinicianFeedbackResponseObserver(ClinicianFeedbackActivity activity, int position,
                                             RateClinicianPostModel rateModel) {
        this.activity = activity;
        this.position = position;
        this.rateModel = rateModel;
    }

    @Override
    public void onChanged(Object response) {
        GeneralResponseModel model = (GeneralResponseModel) response;
        if (model != null) {
            if (model.getError() == null) {
                AppUtils.showToast(activity, model.getMessage());
                activity.pendingRates.remove(position);
                ClinicianFeedbackAdapter adapter = activity.adapter;
                adapter.selectedPosition = -1;
                // remove the rated row and refresh the rows after it
                adapter.notifyItemRemoved(position);
                // Counts the rows from the removed position to the end, so rows that shifted up
                // get their new indices; e.g. getItemCount 5 and position 2 give 3, rebinding rows
                // 2 to 4.
                int remaining = adapter.getItemCount() - position;
                adapter.notifyItemRangeChanged(position, remaining);
            } else {
                // A response that carries an error retries through ClinicianFeedbackRetryAction,
                // while a null response uses ClinicianFeedbackUpdateAction; both resend the same
                // rating.
                SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.recyclerView,
                        new ClinicianFeedbackRetryAction(activity, position, rateModel));
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.recyclerView,
                    new ClinicianFeedbackUpdateAction(activity, position, rateModel));
        }
        activity.dismissLoadingDialog();
    }
}
