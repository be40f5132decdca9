/*
 * Holds a job index, a shift index and a status for the active jobs screen and, when the
 * snackbar's retry is pressed, calls onJobStatusSelected with exactly those values. Because the
 * indexes are fixed at construction, they refer to the list as it stood when the callback was
 * made.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.jobs.ActiveJobsActivity;

import app.ui.SnackbarHelper;

public final class ActiveJobsSnackbarRetryAlt implements SnackbarHelper.RetryCallback {
    public final int       position;
    public final int       childPosition;
    public final JobStatus status;
    public final ActiveJobsActivity activity;

    public ActiveJobsSnackbarRetryAlt(ActiveJobsActivity activity,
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
