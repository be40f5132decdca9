/*
 * Handles the server's reply to creating a single custom shift and chooses what the user sees
 * next. Status 1 shows the reply's message with a BackPressAction as the dialog callback. Status 2
 * shows the error with a BaseRateSheetAction that carries the same post model. Any other status
 * only shows the error. A null reply offers a resubmit through the snackbar, and the loading
 * dialog is dismissed last on every path.
 */
package app.facility.customshift;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.post_models.CreateSingleShiftPostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class CustomShiftCreateObserver implements Observer {
    public final CustomShiftActivity activity;
    public final CreateSingleShiftPostModel postModel;

    public CustomShiftCreateObserver(
            CustomShiftActivity activity,
            CreateSingleShiftPostModel postModel
    ) {
        this.activity = activity;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(Object o) {
        GeneralResponseModel model = (GeneralResponseModel) o;
        if (model != null) {
            if (model.getStatusCode().intValue() == 1) {
                AppUtils.showInfoDialogWithCallback(activity, model.getMessage(), new BackPressAction(activity));
            } else if (model.getStatusCode().intValue() == 2) {
                AppUtils.showInfoDialogWithCallback(activity, model.getError(), new BaseRateSheetAction(activity, postModel));
            } else {
                AppUtils.showInfoDialog(activity, model.getError());
            }
        } else {
            // No response: offer to send the shift again
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new ResubmitAltSnackbarAction(activity, postModel));
        }
        activity.dismissLoadingDialog();
    }
}
