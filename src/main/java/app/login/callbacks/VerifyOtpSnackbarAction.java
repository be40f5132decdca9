/*
 * Snackbar retry action on the OTP screen; a retry calls resendOtp, the same as
 * VerifyOtpRetryAction.
 */
package app.login.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.login.VerifyOTPActivity;

import app.ui.SnackbarHelper;

public final class VerifyOtpSnackbarAction implements SnackbarHelper.RetryCallback {
    public final VerifyOTPActivity activity;

    public VerifyOtpSnackbarAction(VerifyOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.resendOtp();
    }
}
