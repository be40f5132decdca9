/*
 * Snackbar retry callback for the posted jobs screen; tapping retry calls loadJobs, which requests
 * the job list again.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.PostedJobsActivity;

import app.ui.SnackbarHelper;

public final class PostedJobsRefreshListener implements SnackbarHelper.RetryCallback {

    public final PostedJobsActivity activity;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }

    public PostedJobsRefreshListener(PostedJobsActivity activity) {
        this.activity = activity;
    }
}
