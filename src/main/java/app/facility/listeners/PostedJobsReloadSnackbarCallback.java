/*
 * Snackbar retry action that calls loadJobs on the posted jobs activity.
 * PostedJobsResponseObserver uses it when a response arrives with a null job list.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.PostedJobsActivity;

import app.ui.SnackbarHelper;

/**
 * PostedJobsReloadSnackbarCallback reloads the jobs of PostedJobsActivity.
 */
public final class PostedJobsReloadSnackbarCallback implements SnackbarHelper.RetryCallback {
    private final PostedJobsActivity postedJobsActivity;

    public PostedJobsReloadSnackbarCallback(PostedJobsActivity activity) {
        this.postedJobsActivity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The snackbar argument is unused.
        postedJobsActivity.loadJobs();
    }
}
