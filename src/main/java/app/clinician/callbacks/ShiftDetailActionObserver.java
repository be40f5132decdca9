/*
 * Handles the reply to an action on a shift invite from the shift detail screen. Code 1 shows the
 * message with a ShiftDetailFinishListener, other codes show the error in a plain dialog, and a
 * null reply shows a retry snackbar. The loading dialog is dismissed on every path.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import androidx.lifecycle.Observer;

public final class ShiftDetailActionObserver implements Observer {
    public final CL_ShiftDetailActivity activity;
    /**
     * Held only to pass to ShiftDetailSnackbarAction when no reply arrives.
     */
    public final String inviteId;

    @Override
    public final void onChanged(Object obj) {
        GeneralResponseModel generalResponseModel = (GeneralResponseModel) obj;
        if (generalResponseModel != null) {
            if (generalResponseModel.getStatusCode().intValue() == 1) {
                AppUtils.showInfoDialogWithCallback(this.activity, generalResponseModel.getMessage(), new ShiftDetailFinishListener(this.activity));
            } else {
                AppUtils.showInfoDialog(this.activity, generalResponseModel.getError());
            }
        } else {
            SnackbarHelper.getInstance(this.activity).showServerErrorSnackbar(this.activity.parent, new ShiftDetailSnackbarAction(this.activity, inviteId));
        }
        this.activity.dismissLoadingDialog();
    }

    public ShiftDetailActionObserver(CL_ShiftDetailActivity activity, String inviteId) {
        this.activity = activity;
        this.inviteId = inviteId;
    }
}
