/*
 * Observer for the PBJ download response. Code status 1 opens the returned download URL through
 * IntentLauncher, and any other code shows an info dialog. A null response offers a retry snackbar
 * built with PbjSnackbarListenerTwo. The loading dialog is dismissed on every path.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.PBJResponseModel;
import com.brasano.prnondemand.views.facility.PBJReportActivity;

import app.shifts.AppUtils;
import app.ui.IntentLauncher;
import app.ui.SnackbarHelper;
import androidx.lifecycle.Observer;

/**
 * Opens the PBJ download URL after a successful download request.
 */
public final class PbjReportDownloadObserver implements Observer {

    public final PBJReportActivity activity;

    public PbjReportDownloadObserver(PBJReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        PBJResponseModel model = (PBJResponseModel) response;
        if (model != null) {
            if (model.getCodeStatus().intValue() == 1) {
                IntentLauncher.openInChrome(activity, model.getDownloadUrl());
            } else {
                // The error text is shown when present, otherwise the message.
                AppUtils.showInfoDialog(activity, model.getError() == null ? model.getMessage() : model.getError());
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new PbjSnackbarListenerTwo(activity));
        }
        activity.dismissLoadingDialog();
    }
}
