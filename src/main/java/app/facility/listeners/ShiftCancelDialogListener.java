/*
 * Reacts to the shift cancel dialog. A confirm fetches the details of the stored job through the
 * activity, and a cancel does nothing.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.DialogActionCallback;

public class ShiftCancelDialogListener implements DialogActionCallback {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ShiftCancelDialogListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onConfirm() {
        // The job captured at construction is the one whose details are fetched.
        activity.fetchJobDetails(jobStatus);
    }

    /**
     * No action is taken on cancel.
     */
    @Override
    public void onCancel() {
    }
}
