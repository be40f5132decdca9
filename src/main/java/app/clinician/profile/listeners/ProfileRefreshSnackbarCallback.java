/*
 * Snackbar retry callback used when building the dashboard rows throws. Pressing retry asks the
 * activity to load the dashboard again.
 */
package app.clinician.profile.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

import app.ui.SnackbarHelper;

public final class ProfileRefreshSnackbarCallback implements SnackbarHelper.RetryCallback {
    public final CL_ProfileActivity activity;

    public ProfileRefreshSnackbarCallback(CL_ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The Snackbar argument is unused. The retry goes straight to refreshDashboard, so the
        // list is rebuilt from a new result.
        activity.refreshDashboard();
    }
}
