/*
 * Reacts to the result of a break request made from the shift detail screen. A status code of 1
 * reloads the shift, shows the message as a toast and sets the activity's wasModified flag. Any
 * other code shows a dialog, and a null result offers a server-error snackbar built with
 * ShiftReloadListener.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.BreakResponseModel;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import androidx.lifecycle.Observer;

/**
 * BreakResponseObserver handles the response from break API calls
 * triggered by FA_ShiftDetailActivity.
 */
public final class BreakResponseObserver implements Observer<BreakResponseModel> {
    private final FA_ShiftDetailActivity shiftActivity;
    private final String shiftId;
    private final Integer position;

    public BreakResponseObserver(FA_ShiftDetailActivity activity, String shiftId, Integer position) {
        this.shiftActivity = activity;
        this.shiftId = shiftId;
        this.position = position;
    }

    @Override
    public void onChanged(BreakResponseModel breakResponse) {
        if (breakResponse != null) {
            // Only status 1 counts as success, and only then is the modified flag set.
            if (breakResponse.getStatusCode() == 1) {
                shiftActivity.dismissLoadingDialog();
                shiftActivity.loadJobByInviteId(shiftId);
                AppUtils.showToast(shiftActivity, breakResponse.getMessage());
                shiftActivity.wasModified = true;
            } else {
                // The error text is used only when the message is null.
                AppUtils.showInfoDialog(shiftActivity, breakResponse.getMessage() == null ? breakResponse.getError() : breakResponse.getMessage());
                shiftActivity.dismissLoadingDialog();
            }
        } else {
            // The position is not used here; it is only passed to ShiftReloadListener together
            // with the shift id.
            SnackbarHelper.getInstance(shiftActivity).showServerErrorSnackbar(shiftActivity.parent, new ShiftReloadListener(shiftActivity, shiftId, position));
            shiftActivity.dismissLoadingDialog();
        }
    }
}
