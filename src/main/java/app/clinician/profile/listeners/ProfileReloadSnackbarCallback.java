/*
 * Snackbar retry callback that reloads the profile through the activity's loadProfile.
 * GeneralResponseObserver uses it after a null reply.
 */
package app.clinician.profile.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

import app.ui.SnackbarHelper;

public final class ProfileReloadSnackbarCallback implements SnackbarHelper.RetryCallback {
    public final CL_ProfileActivity activity;

    public ProfileReloadSnackbarCallback(CL_ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // Calls loadProfile rather than refreshDashboard, which sets it apart from the refresh
        // callbacks. The Snackbar parameter is ignored.
        activity.loadProfile();
    }
}
