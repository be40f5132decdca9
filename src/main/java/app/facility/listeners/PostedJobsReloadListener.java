/*
 * Retry callback that repeats the job list load on the posted jobs screen by calling loadJobs; it
 * keeps only the activity.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.PostedJobsActivity;

import app.ui.SnackbarHelper;

public final class PostedJobsReloadListener implements SnackbarHelper.RetryCallback {

    public final PostedJobsActivity activity;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }

    public PostedJobsReloadListener(PostedJobsActivity activity) {
        this.activity = activity;
    }
}
