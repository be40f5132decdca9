/*
 * Snackbar retry callback used when a jobs reply arrives without a job list; retrying calls
 * loadJobs on the active jobs screen to fetch the list again.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.jobs.ActiveJobsActivity;

import app.ui.SnackbarHelper;

public final class    ActiveJobsSnackbarRefresh
        implements SnackbarHelper.RetryCallback
{
    public final ActiveJobsActivity activity;

    public ActiveJobsSnackbarRefresh(ActiveJobsActivity activity) {
        this.activity   =   activity;
    }

    @Override public void   onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }
}
