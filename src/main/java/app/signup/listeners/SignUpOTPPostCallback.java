/*
 * Snackbar retry callback that keeps the SignUpVerifyPhonePostModel it was built with and, on
 * retry, passes that same object back to verifyOtp on the OTP activity, so the retried call reuses
 * the earlier input.
 */
package app.signup.listeners;

import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

public final class SignUpOTPPostCallback implements SnackbarHelper.RetryCallback {

    public final SignUpOTPActivity activity;

    public final SignUpVerifyPhonePostModel postModel;

    public SignUpOTPPostCallback(final SignUpOTPActivity activity, final SignUpVerifyPhonePostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.verifyOtp(postModel);
    }
}
