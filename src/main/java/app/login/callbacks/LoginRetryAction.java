/*
 * Snackbar retry action shown when the login reply is null; a retry calls attemptLogin again.
 */
package app.login.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.login.LoginActivity;

import app.ui.SnackbarHelper;

public final class LoginRetryAction implements SnackbarHelper.RetryCallback {
    public final LoginActivity activity;

    public LoginRetryAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.attemptLogin();
    }
}
