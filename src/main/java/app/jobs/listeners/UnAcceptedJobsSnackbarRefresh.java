/*
 * Snackbar retry callback for the unaccepted jobs screen; pressing retry calls loadJobs on the
 * stored activity to request the job list again, ignoring the snackbar.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.jobs.UnAcceptedJobsActivity;

import app.ui.SnackbarHelper;

public final   class   UnAcceptedJobsSnackbarRefresh implements SnackbarHelper.RetryCallback {
    public final UnAcceptedJobsActivity activity;
    public UnAcceptedJobsSnackbarRefresh(UnAcceptedJobsActivity activity){
        this.activity   =   activity;
    }

    @Override public void
    onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }
}
