/*
 * Observer for a shift status request. Code 1 shows the message in a dialog whose callback is
 * DialogConfirmBackListener. Other codes show the message, or the error when the message is null.
 * A null response offers a retry snackbar through ShiftDeleteRetryCallback with the same
 * JobStatus. The loading dialog is dismissed on every path.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import androidx.lifecycle.Observer;

/**
 * Shows the result of a shift status request, or a retry snackbar when no response came back.
 */
public final class ShiftDetailResponseObserver implements Observer {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ShiftDetailResponseObserver(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onChanged(Object response) {
        GeneralResponseModel model = (GeneralResponseModel) response;
        if (model != null) {
            if (model.getStatusCode().intValue() == 1) {
                AppUtils.showInfoDialogWithCallback(activity, model.getMessage(), new DialogConfirmBackListener(activity));
            } else {
                // Here the message is preferred over the error, the reverse of the PBJ observers.
                AppUtils.showInfoDialog(activity, model.getMessage() == null ? model.getError() : model.getMessage());
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent,
                    new ShiftDeleteRetryCallback(activity, jobStatus));
        }
        activity.dismissLoadingDialog();
    }
}
