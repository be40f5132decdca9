package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.SplashActivity;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : SplashLoginRetryListener
 * Snackbar retry callback for [SplashActivity] that observes the login result again
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class SplashLoginRetryListener implements SnackbarHelper.RetryCallback {
    public final SplashActivity activity;

    public SplashLoginRetryListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Registers a new observer on the login result rather than sending the request again. It
        // is bound to the activity's lifecycle.
        activity.getViewModel().getLoginResult().observe(activity,
                new FacilityDashboardObserver(activity));
    }
}
