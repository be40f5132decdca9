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
        SplashActivity activity = this.activity;
        // Checks the user again and passes the result to a new SplashUserObserver bound to this
        // activity.
        activity.getViewModel().checkUser().e(activity, new SplashUserObserver(activity));
    }
}
