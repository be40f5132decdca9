/*
 * Stores one job index, shift index and status for the unaccepted jobs screen and replays them
 * into onJobStatusSelected when the snackbar's retry is pressed. The indexes are the ones taken at
 * construction, so they point at the row that was acted on only while the list has not changed
 * since.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.jobs.UnAcceptedJobsActivity;

import app.ui.SnackbarHelper;

public final   class   UnAcceptedJobsSnackbarRetryAction implements SnackbarHelper.RetryCallback {

    public final int       position;
    public final int       childPosition;
    public final JobStatus status;
    public final UnAcceptedJobsActivity activity;

    public UnAcceptedJobsSnackbarRetryAction(UnAcceptedJobsActivity activity,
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
