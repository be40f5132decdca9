/*
 * Retry callback used when the completed jobs reply is null; pressing the snackbar's retry calls
 * loadJobs on the stored activity to fetch the list again.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.jobs.CompletedJobsActivity;

import app.ui.SnackbarHelper;

public final class CompletedJobsSnackbarLoad
        implements SnackbarHelper.RetryCallback
{
    public final CompletedJobsActivity  activity;
    public CompletedJobsSnackbarLoad(CompletedJobsActivity  activity){
        this.activity   =   activity;
    }

    @Override public void
    onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }
}
