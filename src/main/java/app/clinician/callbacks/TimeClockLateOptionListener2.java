/*
 * Two-choice dialog callback that sets a late option on a punch-in request and submits it through
 * submitPunchIn, whichever choice is made.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.post_models.ChangeJobStateModel;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.DialogActionCallback;

// Late-arrival dialog callback: sets the late option on the request, then sends it.
public class TimeClockLateOptionListener2 implements DialogActionCallback {

    private final TimeClockActivity activity;
    private final ChangeJobStateModel request;

    public TimeClockLateOptionListener2(TimeClockActivity activity, ChangeJobStateModel request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onConfirm() {
        // Confirm stores 1 and cancel stores 2. Both paths submit, so choosing cancel still sends
        // the request, only with option 2.
        request.setLateOption(1);
        activity.submitPunchIn(request);
    }

    @Override
    public void onCancel() {
        request.setLateOption(2);
        activity.submitPunchIn(request);
    }
}
