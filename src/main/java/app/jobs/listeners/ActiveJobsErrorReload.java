/*
 * Retry callback for the active jobs screen's server error snackbar: pressing retry reloads the
 * whole job list through loadJobs, ignoring the snackbar it is given.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.jobs.ActiveJobsActivity;

import app.ui.SnackbarHelper;

public final class ActiveJobsErrorReload implements SnackbarHelper.RetryCallback
{
    public final ActiveJobsActivity activity;

    public ActiveJobsErrorReload(ActiveJobsActivity activity){
        this.activity   =   activity;
    }

    @Override public void
    onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }
}
