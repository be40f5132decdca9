/*
 * Snackbar retry action that reloads the facility profile through the profile activity.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

import app.ui.SnackbarHelper;

public final class ProfileSnackbarRetry implements SnackbarHelper.RetryCallback {
    public final FA_ProfileActivity activity;

    public ProfileSnackbarRetry(FA_ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar s) {
        // The snackbar argument is unused, and only the profile load is triggered again.
        activity.loadProfile();
    }
}
