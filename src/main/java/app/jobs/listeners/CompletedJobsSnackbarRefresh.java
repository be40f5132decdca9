/*
 * Snackbar retry callback tied to a completed jobs screen; retrying calls that activity's loadJobs
 * and does nothing with the snackbar it receives.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.jobs.CompletedJobsActivity;

import app.ui.SnackbarHelper;

public final class CompletedJobsSnackbarRefresh
        implements SnackbarHelper.RetryCallback
{
    public final CompletedJobsActivity activity;

    public CompletedJobsSnackbarRefresh(CompletedJobsActivity activity){
        this.activity   =   activity;
    }

    @Override public void
    onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }
}
