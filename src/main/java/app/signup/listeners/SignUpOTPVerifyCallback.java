/*
 * Snackbar retry callback that holds a VerifyPhoneResponseModel received earlier; on retry it
 * shows the loading indicator and passes that stored response to handleVerifyResponse on the OTP
 * activity.
 */
package app.signup.listeners;

import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

public final class SignUpOTPVerifyCallback implements SnackbarHelper.RetryCallback {

    public final SignUpOTPActivity activity;

    public final VerifyPhoneResponseModel verifyPhoneRM;

    public SignUpOTPVerifyCallback(final SignUpOTPActivity activity, final VerifyPhoneResponseModel verifyPhoneRM) {
        this.activity = activity;
        this.verifyPhoneRM = verifyPhoneRM;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        // Called before handleVerifyResponse so the loading indicator is already showing while the
        // stored response is handled.
        activity.showLoading();
        activity.handleVerifyResponse(verifyPhoneRM);
    }
}
