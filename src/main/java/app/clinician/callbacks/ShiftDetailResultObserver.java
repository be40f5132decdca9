/*
 * Handles the result of a shift-detail request. A status code of 1 shows the response message in
 * an info dialog with a ShiftDetailCloseListener attached, and any other code shows the response
 * error text. A null result shows a server-error snackbar on the activity's parent view, whose
 * retry action is built with the same shift id.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import androidx.lifecycle.Observer;
import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : ShiftDetailResultObserver
 * Observer for [CL_ShiftDetailActivity]
 * that handles a [GeneralResponseModel] result
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class ShiftDetailResultObserver implements Observer<GeneralResponseModel> {
    public final CL_ShiftDetailActivity activity;
    public final String shiftId;

    public ShiftDetailResultObserver(CL_ShiftDetailActivity activity, String shiftId) {
        this.activity = activity;
        this.shiftId = shiftId;
    }

    @Override
    public final void onChanged(GeneralResponseModel response) {
        if (response != null) {
            if (response.getStatusCode() == 1) {
                AppUtils.showInfoDialogWithCallback(activity, response.getMessage(),
                        new ShiftDetailCloseListener(activity));
            } else {
                String error = response.getError();
                AppUtils.showInfoDialog(activity, error);
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(
                    activity.parent, new ShiftDetailRetryAction(activity, shiftId));
        }
        // Runs after every branch, so the loading dialog closes whether the call succeeded, failed
        // or returned no body.
        activity.dismissLoadingDialog();
    }
}
