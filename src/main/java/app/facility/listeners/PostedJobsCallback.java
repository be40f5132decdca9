/*
 * Confirm-dialog callback for the posted jobs list. onConfirm passes the section id, page number
 * and JobStatus captured at construction to updateJobStatus. onCancel does nothing, so dismissing
 * the dialog leaves the job unchanged.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.PostedJobsActivity;

import app.ui.DialogActionCallback;

public class PostedJobsCallback implements DialogActionCallback {

    public final PostedJobsActivity activity;
    public final int sectionId;
    public final int pageNumber;
    public final JobStatus jobStatus;

    public PostedJobsCallback(PostedJobsActivity activity, int sectionId, int pageNumber, JobStatus jobStatus) {
        this.activity = activity;
        this.sectionId = sectionId;
        this.pageNumber = pageNumber;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onConfirm() {
        activity.updateJobStatus(sectionId, pageNumber, jobStatus);
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
