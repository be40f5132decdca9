/*
 * Handles a general status response on the education videos screen. Status 1 shows the server
 * message in a dialog whose button callback sends the user to login. Any other or missing status
 * shows the error instead. A null answer offers a snackbar whose retry calls fetchUserVideos, and
 * the loading dialog is dismissed on every path.
 */
package app.signup.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.signup.EducationVideosActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class VideosStatusObserver implements Observer {

    private final EducationVideosActivity activity;

    public VideosStatusObserver(EducationVideosActivity educationVideosActivity) {
        this.activity = educationVideosActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GeneralResponseModel model = (GeneralResponseModel) obj;
        if (model != null) {
            Integer statusCode = model.getStatusCode();
            if (statusCode == null || statusCode.intValue() != 1) {
                AppUtils.showInfoDialog(activity, model.getError());
            } else {
                // The login callback is attached only to this success dialog, so only a successful
                // answer leads to the login screen.
                AppUtils.showInfoDialogWithCallback(
                        activity, model.getMessage(), new VideosLoginDialogListener(activity));
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(
                    (ConstraintLayout) activity.findViewById(R.id.mainParent), new VideosSnackbarRetryAction(activity));
        }
        activity.dismissLoadingDialog();
    }
}
