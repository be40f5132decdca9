/*
 * Handles the reply to a break toggle on the time clock screen. Code 1 marks the shift as changed,
 * hides the break layout and reloads the job for the invite id, without dismissing the loading
 * dialog here. An error code shows the server's error, and a null reply shows a retry snackbar.
 * Each failure path inverts the break switch and dismisses the loading dialog.
 */
package app.clinician.callbacks;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;

import com.brasano.prnondemand.models.response_models.BreakResponseModel;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import java.util.Objects;
import androidx.lifecycle.Observer;

public final class TimeClockBreakToggleObserver implements Observer {
    public final TimeClockActivity activity;
    /**
     * Used for the job reload on success and passed to either retry action on failure.
     */
    public final String inviteId;

    @Override
    public final void onChanged(Object obj) {
        TimeClockActivity timeClockActivity = this.activity;
        BreakResponseModel breakResponseModel = (BreakResponseModel) obj;
        // Throws a NullPointerException at once if the observer was built without an activity.
        Objects.requireNonNull(timeClockActivity);
        if (breakResponseModel != null) {
            if (breakResponseModel.getStatusCode().intValue() == 1) {
                if (breakResponseModel.getStatusCode() != null) {
                    timeClockActivity.shiftChanged = true;
                    // The break layout is hidden before the reload starts.
                    timeClockActivity.breakLayout.setVisibility(View.GONE);
                    timeClockActivity.loadJob(inviteId);
                } else {
                    SwitchCompat switchCompat = timeClockActivity.breakSwitch;
                    switchCompat.setChecked(!switchCompat.isChecked());
                    SnackbarHelper.getInstance(timeClockActivity).showServerErrorSnackbar(timeClockActivity.parent, new TimeClockSnackbarRetry(timeClockActivity, inviteId));
                    timeClockActivity.dismissLoadingDialog();
                }
            } else {
                // A non-1 code shows the server's error, then the switch is inverted from its
                // current state and the spinner closed.
                AppUtils.showInfoDialog(timeClockActivity, breakResponseModel.getError());

                SwitchCompat switchCompat2 = timeClockActivity.breakSwitch;
                switchCompat2.setChecked(!switchCompat2.isChecked());
                timeClockActivity.dismissLoadingDialog();
            }
        } else {
            // No reply at all: the retry is a TimeClockStringActionListener with the same invite
            // id; the switch is inverted after the snackbar is shown.
            SnackbarHelper.getInstance(timeClockActivity).showServerErrorSnackbar(timeClockActivity.parent, new TimeClockStringActionListener(timeClockActivity, inviteId));
            SwitchCompat switchCompat3 = timeClockActivity.breakSwitch;
            switchCompat3.setChecked(!switchCompat3.isChecked());
            timeClockActivity.dismissLoadingDialog();
        }
    }

    public TimeClockBreakToggleObserver(TimeClockActivity activity, String inviteId) {
        this.activity = activity;
        this.inviteId = inviteId;
    }
}
