/*
 * Snackbar retry action on the new-password screen; a retry calls resetPassword again, which
 * resubmits the reset.
 */
package app.login.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.login.ActivityForgotPassword;

import app.ui.SnackbarHelper;

public final class ForgotPasswordNetworkRetryAction implements SnackbarHelper.RetryCallback {
    public final ActivityForgotPassword activity;

    public ForgotPasswordNetworkRetryAction(ActivityForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.resetPassword();
    }
}
