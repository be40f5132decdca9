/*
 * Snackbar retry action that runs the splash activity's app update check again; the snackbar
 * argument is not used.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.SplashActivity;

import app.ui.SnackbarHelper;

public final class SplashRetryAction implements SnackbarHelper.RetryCallback {
    public final SplashActivity activity;

    public SplashRetryAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.checkForAppUpdate();
    }
}
