/*
 * Retry callback used when a completed jobs reply has no job list; pressing retry asks the stored
 * activity to run loadJobs again.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.jobs.CompletedJobsActivity;

import app.ui.SnackbarHelper;

public final class CompletedJobsSnackbarReload
        implements SnackbarHelper.RetryCallback
{
    public final CompletedJobsActivity activity;
    public CompletedJobsSnackbarReload(CompletedJobsActivity activity){
        this.activity   =   activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }


}
