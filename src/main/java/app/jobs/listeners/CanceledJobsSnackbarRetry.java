/*
 * Retry callback for the canceled jobs screen's snackbar when the reply is null; retrying calls
 * loadJobs on the stored activity to request the list again.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.jobs.CanceledJobsActivity;

import app.ui.SnackbarHelper;

public   final  class   CanceledJobsSnackbarRetry implements  SnackbarHelper.RetryCallback {

    public final CanceledJobsActivity activity;

    public CanceledJobsSnackbarRetry(CanceledJobsActivity activity){
        this.activity   =   activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadJobs();
    }
}
