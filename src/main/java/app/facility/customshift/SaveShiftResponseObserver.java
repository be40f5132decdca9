/*
 * Observes the reply to a shift save. A status code of 1 shows the server message and any other
 * code shows the server error, each in an info dialog whose button sets RESULT_OK and goes back. A
 * null reply instead shows a retry snackbar that resubmits the captured model.
 */
package app.facility.customshift;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.post_models.CreateSingleShiftPostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class SaveShiftResponseObserver implements Observer<GeneralResponseModel> {
    public final CustomShiftActivity activity;
    public final CreateSingleShiftPostModel shiftPost;

    public SaveShiftResponseObserver(CustomShiftActivity activity, CreateSingleShiftPostModel shiftPost) {
        this.activity = activity;
        this.shiftPost = shiftPost;
    }

    @Override
    public void onChanged(@Nullable GeneralResponseModel response) {
        if (response != null) {
            if (response.getStatusCode() == 1) {
                AppUtils.showInfoDialogWithCallback(activity, response.getMessage(), new ExitWithResultConfirmAction(activity));
            } else {
                // A failed save also exits with RESULT_OK once the dialog button is pressed.
                AppUtils.showInfoDialogWithCallback(activity, response.getError(), new ExitWithResultAction(activity));
            }
        } else {
            SnackbarHelper.getInstance(activity)
                    .showServerErrorSnackbar(activity.parent, new SaveRetrySnackbarAction(activity, shiftPost));
        }
        // Dismissed on every path, after the dialog or snackbar has been shown.
        activity.dismissLoadingDialog();
    }
}
