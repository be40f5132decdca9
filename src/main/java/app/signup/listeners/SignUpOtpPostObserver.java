/*
 * Handles the reply to a code request made with a SignUpVerifyPhonePostModel. On status 1 it
 * toasts the server message, clears the code field and starts a fresh ResendCountDownTimer. Any
 * other status shows the error. A null reply dismisses the loading dialog first, then offers
 * OtpVerifyRetryAction with the same post model.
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

public final class SignUpOtpPostObserver implements  Observer<VerifyPhoneResponseModel> {

    public final SignUpOTPActivity activity;
    public final SignUpVerifyPhonePostModel postModel;

    public SignUpOtpPostObserver(SignUpOTPActivity activity, SignUpVerifyPhonePostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;

    }

    @Override
    public final void onChanged(VerifyPhoneResponseModel responseModel) {
        if (responseModel != null) {
            // A null status code is treated as failure, and testing it first avoids unboxing null.
            if (null == responseModel.getStatusCode() || 1 != responseModel.getStatusCode()) {
                AppUtils.showInfoDialog(activity, responseModel.getError());
            } else {
                AppUtils.showToast(activity, responseModel.getMessage());
                ((OtpView) activity.findViewById(R.id.OTPView)).setText("");
                // The started timer is kept on the activity, where VerifyPhoneGeneralObserver
                // later restarts it when no confirmation code is set.
                activity.resendTimer = new ResendCountDownTimer(activity).start();
            }
            activity.dismissLoadingDialog();
        } else {
            // Dismissed before the retry snackbar too, so the dialog never covers it.
            activity.dismissLoadingDialog();
            SnackbarHelper.getInstance(activity)
                    .showServerErrorSnackbar((ConstraintLayout) activity.findViewById(R.id.mainParent),
                            new OtpVerifyRetryAction(activity, postModel));
        }
    }

}
