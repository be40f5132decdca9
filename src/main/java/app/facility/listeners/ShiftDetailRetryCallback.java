/*
 * Dialog callback holding a shift's JobStatus. Confirming calls removeClinician on the shift
 * detail activity with it, and cancelling leaves the activity untouched.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.DialogActionCallback;

/**
 * Removes the shift when the dialog is confirmed.
 */
public class ShiftDetailRetryCallback implements DialogActionCallback {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ShiftDetailRetryCallback(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onConfirm() {
        // Uses the JobStatus fixed at construction, so the removal targets the shift the dialog
        // was opened for.
        activity.removeClinician(jobStatus);
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
