/*
 * Snackbar retry callback on the OTP screen that asks for the OTP to be sent again.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

import app.ui.SnackbarHelper;

public final class OtpVerifyRetryAction implements SnackbarHelper.RetryCallback {

    private final SignUpOTPActivity activity;
    private final SignUpVerifyPhonePostModel postModel;

    public OtpVerifyRetryAction(SignUpOTPActivity signUpOTPActivity, SignUpVerifyPhonePostModel postModel) {
        this.activity = signUpOTPActivity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Passes the post model captured at construction to resendOtp, so the repeated request
        // matches the one that failed.
        activity.resendOtp(postModel);
    }
}
