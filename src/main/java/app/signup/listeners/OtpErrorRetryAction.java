/*
 * Snackbar retry callback on the OTP screen that replays a phone verification response stored at
 * construction.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

import app.ui.SnackbarHelper;

public final class OtpErrorRetryAction implements SnackbarHelper.RetryCallback {

    private final SignUpOTPActivity activity;
    private final VerifyPhoneResponseModel verifyPhoneResponse;

    public OtpErrorRetryAction(SignUpOTPActivity signUpOTPActivity, VerifyPhoneResponseModel verifyPhoneResponse) {
        this.activity = signUpOTPActivity;
        this.verifyPhoneResponse = verifyPhoneResponse;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // The loading indicator is shown first, so it is visible while the stored response is
        // handled again.
        activity.showLoading();
        activity.handleVerifyResponse(verifyPhoneResponse);
    }
}
