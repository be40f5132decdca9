/*
 * Snackbar retry callback bound to the facility profile screen. On retry it calls loadProfile
 * again, repeating the failed profile request.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

import app.ui.SnackbarHelper;

/**
 * Retries facility profile loading after a failed request.
 */
public final class ProfileRetryAction implements SnackbarHelper.RetryCallback {

    public final FA_ProfileActivity activity;

    public ProfileRetryAction(FA_ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadProfile();
    }
}
