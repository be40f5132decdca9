/*
 * Retry callback for a failed job status update on the posted jobs screen. It keeps the tab index,
 * the item's index in that tab, and the job. On retry it passes all three back to updateJobStatus
 * unchanged.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.PostedJobsActivity;

import app.ui.SnackbarHelper;

public final class PostedJobsRetryListener implements SnackbarHelper.RetryCallback {

    public final PostedJobsActivity activity;
    public final int tabIndex;
    public final int jobIndex;
    public final JobStatus jobStatus;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.updateJobStatus(tabIndex, jobIndex, jobStatus);
    }

    public PostedJobsRetryListener(PostedJobsActivity activity, int tabIndex, int itemIndex, JobStatus jobStatus) {
        this.activity = activity;
        this.tabIndex = tabIndex;
        // The constructor's itemIndex parameter is stored as jobIndex.
        this.jobIndex = itemIndex;
        this.jobStatus = jobStatus;
    }
}
