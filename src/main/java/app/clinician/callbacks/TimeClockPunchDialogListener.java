/*
 * Confirm-or-cancel handler for a time clock dialog. Confirming calls startBreak with the job's
 * invite id, and cancelling inverts the break switch's checked state without making any break
 * call.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.DialogActionCallback;

public class TimeClockPunchDialogListener implements DialogActionCallback {
    public final TimeClockActivity activity;
    public final JobStatus status;

    public TimeClockPunchDialogListener(TimeClockActivity activity, JobStatus status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void onConfirm() {
        activity.startBreak(status.getInviteId());
    }

    @Override
    public void onCancel() {
        activity.breakSwitch.setChecked(!activity.breakSwitch.isChecked());
    }
}
