package app.clinician.callbacks;

import com.brasano.prnondemand.models.post_models.ChangeJobStateModel;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.DialogActionCallback;

/**
 * Handles late-punch confirmation choices and resubmits the job state payload.
 */
public class TimeClockLateOptionListener implements DialogActionCallback {
    public final TimeClockActivity activity;
    public final ChangeJobStateModel jobState;

    /**
     * @param activity host activity
     * @param jobState state payload to submit after user choice
     */
    public TimeClockLateOptionListener(TimeClockActivity activity, ChangeJobStateModel jobState) {
        this.activity = activity;
        this.jobState = jobState;
    }

    /**
     * Both choices change the shared payload in place, setting late option 1 on confirm and 2 on
     * cancel, then resubmit it. Any other holder of this object sees the change.
     */
    @Override
    public void onConfirm() {
        jobState.setLateOption(1);
        activity.submitPunchOut(jobState);
    }

    @Override
    public void onCancel() {
        jobState.setLateOption(2);
        activity.submitPunchOut(jobState);
    }
}
