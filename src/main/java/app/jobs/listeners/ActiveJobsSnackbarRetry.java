/*
 * Snackbar retry callback that resends one status change on the active jobs screen. It keeps the
 * job index, shift index and status from the failed request and passes them back to
 * onJobStatusSelected, so a retry repeats that request rather than reloading the list.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.jobs.ActiveJobsActivity;

import app.ui.SnackbarHelper;

public final class
        ActiveJobsSnackbarRetry implements SnackbarHelper.RetryCallback {
    public final int       position;
    public final int       childPosition;
    public final JobStatus status;
    public final ActiveJobsActivity activity;

    public ActiveJobsSnackbarRetry(ActiveJobsActivity activity,
                                   int position, int childPosition,
                                   JobStatus status) {
        this.position       =   position;
        this.childPosition  =   childPosition;
        this.status         =   status;
        this.activity       =   activity;
    }

    @Override public void
    onRetry(Snackbar snackbar) {
        activity.onJobStatusSelected(position, childPosition, status);
    }
}
