/*
 * Observer for a PBJ report request that reports the outcome in an info dialog. Code status 1
 * shows the message; other codes show the error, or the message when the error is null. A null
 * response shows a retry snackbar with PbjSnackbarListenerThree, and the loading dialog is
 * dismissed on every path.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.PBJResponseModel;
import com.brasano.prnondemand.views.facility.PBJReportActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import androidx.lifecycle.Observer;

/**
 * Shows the result message of a PBJ report request.
 */
public final class PbjReportResponseObserver implements Observer {

    public final PBJReportActivity activity;

    public PbjReportResponseObserver(PBJReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        PBJResponseModel model = (PBJResponseModel) response;
        if (model != null) {
            if (model.getCodeStatus().intValue() == 1) {
                AppUtils.showInfoDialog(activity, model.getMessage());
            } else {
                AppUtils.showInfoDialog(activity, model.getError() == null ? model.getMessage() : model.getError());
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new PbjSnackbarListenerThree(activity));
        }
        activity.dismissLoadingDialog();
    }
}
