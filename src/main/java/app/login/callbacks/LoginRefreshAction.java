/*
 * Snackbar retry action used when device registration fails; a retry restarts from the permission
 * request step.
 */
package app.login.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.login.LoginActivity;

import app.ui.SnackbarHelper;

public final class LoginRefreshAction implements SnackbarHelper.RetryCallback {
    public final LoginActivity activity;

    public LoginRefreshAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.requestPermissions();
    }
}
