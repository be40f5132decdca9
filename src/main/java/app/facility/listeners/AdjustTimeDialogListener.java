/*
 * Acts on the user's choice in the over-16-hours confirmation dialog. It holds the job and the
 * formatted start and end strings so that a confirm can build the same adjust-time request the
 * picker would have sent.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.post_models.AdjustTimePostModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.DialogActionCallback;

public class AdjustTimeDialogListener implements DialogActionCallback {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;
    public final String sDate;
    public final String eDate;

    public AdjustTimeDialogListener(FA_ShiftDetailActivity activity, JobStatus jobStatus, String sDate, String eDate) {
        this.activity = activity;
        this.jobStatus = jobStatus;
        this.sDate = sDate;
        this.eDate = eDate;
    }

    @Override
    public void onConfirm() {
        // Rebuilds the request from the stored invite id and date strings, then hands it to the
        // activity to submit.
        AdjustTimePostModel model = new AdjustTimePostModel(jobStatus.getInviteId(), sDate, eDate);
        activity.submitAdjustTime(model);
    }

    @Override
    public void onCancel() {
        // Declining reopens the punch time dialog for the same job so another range can be chosen.
        activity.showPunchTimeDialog(jobStatus);
    }
}
