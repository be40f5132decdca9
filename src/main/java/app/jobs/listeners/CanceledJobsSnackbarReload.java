/*
 * Snackbar retry callback bound to a canceled jobs screen; its only action is to call that
 * activity's loadJobs, so retrying fetches the list again.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.jobs.CanceledJobsActivity;

import app.ui.SnackbarHelper;

public final class CanceledJobsSnackbarReload implements SnackbarHelper.RetryCallback {
    public final CanceledJobsActivity activity;

    public CanceledJobsSnackbarReload(CanceledJobsActivity activity){
        this.activity   =   activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }
}
