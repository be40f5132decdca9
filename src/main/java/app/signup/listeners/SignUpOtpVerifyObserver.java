/*
 * Handles the reply to verifying an entered OTP code. On status 1 it hands the response to
 * handleVerifyResponse and then toasts the server message. On any other status it shows the error
 * and clears the code field so a new code can be typed. A null reply shows a server-error snackbar
 * whose retry is SignUpOTPPostCallback with the same post model.
 */
package app.signup.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.mukesh.OtpView;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class SignUpOtpVerifyObserver implements Observer<VerifyPhoneResponseModel> {

    public final SignUpOTPActivity activity;
    public final SignUpVerifyPhonePostModel postModel;

    public SignUpOtpVerifyObserver(SignUpOTPActivity activity, SignUpVerifyPhonePostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(VerifyPhoneResponseModel responseModel) {
        if (responseModel != null) {
            // A null status code is treated as failure, and checking it first avoids unboxing
            // null.
            if (null == responseModel.getStatusCode() || 1 != responseModel.getStatusCode()) {
                AppUtils.showInfoDialog(activity, responseModel.getError());
                ((OtpView) activity.findViewById(R.id.OTPView)).setText("");
            } else {
                // handleVerifyResponse runs before the loading dialog is dismissed below, so
                // anything it starts begins while the dialog is still up.
                activity.handleVerifyResponse(responseModel);
                AppUtils.showToast(activity, responseModel.getMessage());
            }
            // Dismissed once a response arrived. On a null response the dialog is dismissed before
            // the retry snackbar is shown.
            activity.dismissLoadingDialog();
        } else {
            activity.dismissLoadingDialog();
            SnackbarHelper.getInstance(activity)
                    .showServerErrorSnackbar((ConstraintLayout) activity.findViewById(R.id.mainParent),
                            new SignUpOTPPostCallback(activity, postModel));
        }
    }
}
