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
        // Loads the facility dashboard again and registers a new observer on the result. It is
        // bound to the activity's lifecycle.
        activity.getViewModel().fetchFacilityDashboard().observe(activity,
                new FacilityDashboardObserver(activity));
    }
}
