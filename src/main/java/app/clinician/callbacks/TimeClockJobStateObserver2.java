/*
 * Handles the server reply to a job state change on the time clock screen, with the submitted
 * payload kept for follow-ups. A late alert asks the user to choose and passes the same payload
 * on. Plain success reloads the job, an error opens a dialog, and a null reply offers a retry
 * snackbar.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.post_models.ChangeJobStateModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import androidx.lifecycle.Observer;

/**
 * Handles the response of a job state change on the time clock screen.
 */
public final class TimeClockJobStateObserver2 implements Observer {
    public final TimeClockActivity activity;
    public final ChangeJobStateModel jobState;

    public TimeClockJobStateObserver2(TimeClockActivity activity, ChangeJobStateModel jobState) {
        this.activity = activity;
        this.jobState = jobState;
    }

    @Override
    public void onChanged(Object object) {
        GeneralResponseModel result = (GeneralResponseModel) object;
        TimeClockActivity target = activity;
        ChangeJobStateModel nextState = jobState;
        target.dismissLoadingDialog();
        if (result != null) {
            // Status code 1 is success; any other value shows the server error text.
            if (result.getStatusCode() == 1) {
                // On a late alert the job is not reloaded; TimeClockLateOptionListener2 receives
                // the original payload to act on the user's answer.
                if (result.getLateAlert()) {
                    AppUtils.showConfirmDialog(target, result.getMessage(), new TimeClockLateOptionListener2(target, nextState));
                    target.dismissLoadingDialog();
                } else {
                    // shiftChanged records that the shift changed before the job is reloaded by
                    // the current inviteId.
                    target.shiftChanged = true;
                    target.loadJob(target.inviteId);
                    AppUtils.showToast(target, result.getMessage());
                }
            } else {
                AppUtils.showInfoDialogWithCallback(target, result.getError(), new TimeClockBackListener(target));
                target.dismissLoadingDialog();
            }
        } else {
            // A null reply means no response arrived; the retry callback gets the same payload so
            // the state change can be tried again.
            SnackbarHelper.getInstance(target).showServerErrorSnackbar(target.parent, new TimeClockStateRetry(target, nextState));
            target.dismissLoadingDialog();
        }
    }
}
