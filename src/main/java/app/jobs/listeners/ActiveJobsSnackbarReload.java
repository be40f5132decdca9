/*
 * Snackbar retry callback that reloads the active jobs list by calling loadJobs on the stored
 * activity; the snackbar argument is not used.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.jobs.ActiveJobsActivity;

import app.ui.SnackbarHelper;

public final class ActiveJobsSnackbarReload implements SnackbarHelper.RetryCallback {
    public final ActiveJobsActivity activity;

    public ActiveJobsSnackbarReload(ActiveJobsActivity activity) {
        this.activity   =   activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }
}
