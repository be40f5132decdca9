/*
 * Snackbar retry callback on the OTP screen that repeats an OTP verification request.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

import app.ui.SnackbarHelper;

public final class OtpResendAction implements SnackbarHelper.RetryCallback {

    private final SignUpOTPActivity activity;
    private final SignUpVerifyPhonePostModel postModel;

    public OtpResendAction(SignUpOTPActivity signUpOTPActivity, SignUpVerifyPhonePostModel postModel) {
        this.activity = signUpOTPActivity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Passes the post model captured at construction to verifyOtp, so the retry reuses the
        // request data from the failed call.
        activity.verifyOtp(postModel);
    }
}
