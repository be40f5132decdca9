/*
 * Handles the server reply to an adjust-time request on the shift detail screen. Status code 1
 * shows the message with a ShiftInviteCallback and sets wasModified; any other code shows the
 * message, or the error text when the message is null; a null reply offers a snackbar retry. The
 * loading dialog is dismissed on every path.
 */
package app.facility.listeners;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.post_models.AdjustTimePostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class AdjustTimeObserver implements Observer<GeneralResponseModel> {
    /**
     * Kept so that both the follow-up dialog callback and the snackbar retry can reuse the request
     * that was sent.
     */
    public final AdjustTimePostModel adjustTimePost;
    public final FA_ShiftDetailActivity activity;

    public AdjustTimeObserver(FA_ShiftDetailActivity activity, AdjustTimePostModel adjustTimePost) {
        this.activity = activity;
        this.adjustTimePost = adjustTimePost;
    }

    @Override
    public void onChanged(GeneralResponseModel model) {
        if (model != null) {
            if (model.getStatusCode() == 1) {
                AppUtils.showInfoDialogWithCallback(activity, model.getMessage(), new ShiftInviteCallback(activity, adjustTimePost));
                activity.wasModified = true;
            } else {
                AppUtils.showInfoDialog(activity, model.getMessage() == null ? model.getError() : model.getMessage());
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new AdjustTimeRetryCallback(activity, adjustTimePost));
        }
        activity.dismissLoadingDialog();
    }
}
