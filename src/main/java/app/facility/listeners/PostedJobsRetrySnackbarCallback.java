/*
 * Snackbar retry action that calls updateJobStatus on the posted jobs activity with the group
 * index, shift index and job status it was built with.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.PostedJobsActivity;

import app.ui.SnackbarHelper;

/**
 * PostedJobsRetrySnackbarCallback retries updating a shift's job status in PostedJobsActivity.
 */
public final class PostedJobsRetrySnackbarCallback implements SnackbarHelper.RetryCallback {
    private final PostedJobsActivity postedJobsActivity;
    private final int groupIndex;
    private final int shiftIndex;
    private final JobStatus jobStatus;

    public PostedJobsRetrySnackbarCallback(PostedJobsActivity activity, int groupIndex, int shiftIndex, JobStatus jobStatus) {
        this.postedJobsActivity = activity;
        this.groupIndex = groupIndex;
        this.shiftIndex = shiftIndex;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The indexes are stored at construction, so they must still point at the same group and
        // shift when the retry runs.
        postedJobsActivity.updateJobStatus(groupIndex, shiftIndex, jobStatus);
    }
}
