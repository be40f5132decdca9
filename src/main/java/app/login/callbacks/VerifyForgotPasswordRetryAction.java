/*
 * Snackbar retry action on the forgot-password email screen; a retry sends the reset request again
 * through requestPasswordReset.
 */
package app.login.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.login.VerifyForgotPassword;

import app.ui.SnackbarHelper;

public final class VerifyForgotPasswordRetryAction implements SnackbarHelper.RetryCallback {
    public final VerifyForgotPassword activity;

    public VerifyForgotPasswordRetryAction(VerifyForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.requestPasswordReset();
    }
}
