package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.SplashActivity;

import app.ui.SnackbarHelper;

public final class SplashSnackbarListener implements SnackbarHelper.RetryCallback
{
    public final SplashActivity activity;
    
    public SplashSnackbarListener(final SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRetry(final Snackbar snackbar) {
        // Loads the clinician dashboard again and passes the result to a new
        // ClinicianDashboardObserver bound to this activity.
        activity.getViewModel().fetchClinicianDashboard().observe(activity, new ClinicianDashboardObserver(activity));
    }
}
