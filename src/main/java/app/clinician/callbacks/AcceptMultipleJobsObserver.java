/*
 * Handles the server reply to the multi-accept request on the open-shift grid. Status code 1 shows
 * the server's message and any other code shows its error, each in a dialog whose callback is
 * bound to the activity. A null reply shows a server-error snackbar with a retry action. The
 * loading dialog is dismissed on every path.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.AcceptMultipleJobsResponseModel;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import androidx.lifecycle.Observer;

public final class AcceptMultipleJobsObserver implements Observer {
    public final OpenShiftGridActivity activity;

    @Override
    public final void onChanged(Object obj) {
        AcceptMultipleJobsResponseModel acceptMultipleJobsResponseModel = (AcceptMultipleJobsResponseModel) obj;
        if (acceptMultipleJobsResponseModel != null) {
            // Only code 1 counts as success; the message field is read on success and the error
            // field otherwise.
            if (acceptMultipleJobsResponseModel.getStatusCode().intValue() == 1) {
                AppUtils.showInfoDialogWithCallback(this.activity, acceptMultipleJobsResponseModel.getMessage(), new OpenShiftBackDialogListener(this.activity));
            } else {
                AppUtils.showInfoDialogWithCallback(this.activity, acceptMultipleJobsResponseModel.getError(), new OpenShiftBackListener(this.activity));
            }
        } else {
            SnackbarHelper.getInstance(this.activity).showServerErrorSnackbar(this.activity.parent, new OpenShiftGridSnackbarAction(this.activity));
        }
        this.activity.dismissLoadingDialog();
    }

    public AcceptMultipleJobsObserver(OpenShiftGridActivity activity) {
        this.activity = activity;
    }
}
