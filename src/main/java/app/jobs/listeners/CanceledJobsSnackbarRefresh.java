/*
 * Retry callback for the canceled jobs screen, used when a reply comes back without a job list;
 * pressing retry calls loadJobs on that activity and ignores the snackbar.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.jobs.CanceledJobsActivity;

import app.ui.SnackbarHelper;

public final class CanceledJobsSnackbarRefresh implements SnackbarHelper.RetryCallback {
    public final CanceledJobsActivity  activity;

    public CanceledJobsSnackbarRefresh(CanceledJobsActivity activity){
        this.activity   =   activity;
    }

    @Override public void
    onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }
}
