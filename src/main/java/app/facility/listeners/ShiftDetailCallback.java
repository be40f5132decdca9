/*
 * Confirm-dialog callback on the shift detail screen: onConfirm calls cancelShift with the
 * JobStatus given at construction. onCancel does nothing, so dismissing the dialog leaves the
 * shift as it was.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.DialogActionCallback;

public class ShiftDetailCallback implements DialogActionCallback {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ShiftDetailCallback(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onConfirm() {
        activity.cancelShift(jobStatus);
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
