/*
 * Retry action used when the device-token save got no reply: it calls showLoading and reruns
 * handleVerifyResponse with the verify response it was built with. This repeats the step that
 * SignUpOtpVerifyObserver takes after a successful verification.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

import app.ui.SnackbarHelper;

public final class VerifyPhoneSnackbarCallback implements SnackbarHelper.RetryCallback {

    public final SignUpOTPActivity activity;
    public final VerifyPhoneResponseModel verifyPhoneResponse;

    public VerifyPhoneSnackbarCallback(SignUpOTPActivity activity, VerifyPhoneResponseModel verifyPhoneResponse) {
        this.activity = activity;
        this.verifyPhoneResponse = verifyPhoneResponse;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.showLoading();
        activity.handleVerifyResponse(verifyPhoneResponse);
    }
}
