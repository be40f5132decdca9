/*
 * Snackbar retry action on the OTP screen; a retry calls resendOtp to request a new code again.
 */
package app.login.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.login.VerifyOTPActivity;

import app.ui.SnackbarHelper;

public final class VerifyOtpRetryAction implements SnackbarHelper.RetryCallback {
    public final VerifyOTPActivity activity;

    public VerifyOtpRetryAction(VerifyOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.resendOtp();
    }
}
