/*
 * Snackbar retry callback used when a status request on the unaccepted jobs screen gets a null
 * reply. It keeps the job index, shift index and status of that request and, on retry, passes them
 * unchanged to onJobStatusSelected, so the same request is sent again instead of the list being
 * reloaded.
 */
package app.jobs.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.jobs.UnAcceptedJobsActivity;

import app.ui.SnackbarHelper;

public final class    UnAcceptedJobsSnackbarRetry
        implements SnackbarHelper.RetryCallback
{
    public final int       position;
    public final int       childPosition;
    public final JobStatus status;

    public final UnAcceptedJobsActivity activity;

    public UnAcceptedJobsSnackbarRetry(UnAcceptedJobsActivity activity,
                                     int position, int childPosition,
                                     JobStatus status)
    {

        this.position       =   position;
        this.childPosition  =   childPosition;
        this.status         =   status;
        this.activity       =   activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.onJobStatusSelected(position, childPosition, status);
    }
}
