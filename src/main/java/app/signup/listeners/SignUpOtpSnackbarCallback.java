package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

import app.ui.SnackbarHelper;

/**
 * Retry action that resends the same verification request captured at construction.
 */
public final class SignUpOtpSnackbarCallback implements SnackbarHelper.RetryCallback {

    public final SignUpOTPActivity activity;
    public final SignUpVerifyPhonePostModel postModel;

    public SignUpOtpSnackbarCallback(SignUpOTPActivity activity, SignUpVerifyPhonePostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Reuses the original post model unchanged, so the retry asks for a code for the same
        // number.
        activity.resendOtp(postModel);
    }
}
