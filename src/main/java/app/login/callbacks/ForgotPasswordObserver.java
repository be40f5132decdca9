/*
 * Handles the reply to the new-password submission. A non-null reply shows its message in a dialog
 * whose button returns to login through ForgotPasswordDoneAction. A null reply shows a
 * server-error snackbar whose retry resubmits.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.login.ActivityForgotPassword;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class ForgotPasswordObserver implements Observer<Object> {
    public final ActivityForgotPassword activity;

    public ForgotPasswordObserver(ActivityForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        GeneralResponseModel responseModel = (GeneralResponseModel) o;
        // The loading dialog is dismissed first so it does not cover the dialog or snackbar that
        // follows.
        activity.dismissLoadingDialog();
        if (responseModel != null) {
            String message = responseModel.getMessage();
            AppUtils.showInfoDialogWithCallback(activity, message, new ForgotPasswordDoneAction(activity));
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.passwordET, new ForgotPasswordNetworkRetryAction(activity));
        }
    }
}
