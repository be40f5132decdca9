/*
 * Retry callback given to the snackbar shown when the unaccepted jobs reply is null; retrying
 * calls the activity's loadJobs to fetch the list again.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.jobs.UnAcceptedJobsActivity;

import app.ui.SnackbarHelper;

public final   class   UnAcceptedJobsSnackbarReload implements SnackbarHelper.RetryCallback {
    public final UnAcceptedJobsActivity activity;

    public UnAcceptedJobsSnackbarReload(UnAcceptedJobsActivity activity) {
        this.activity   =   activity;
    }

    @Override public void
    onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }
}
