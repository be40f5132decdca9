/*
 * Handles the reply to a break request on the time clock screen. On code 1 it marks the shift as
 * changed and reloads the job for the invite id, and does not dismiss the loading dialog here. On
 * an error code or a null reply it shows the error or a retry snackbar, inverts the break switch
 * and dismisses the loading dialog.
 */
package app.clinician.callbacks;

import androidx.appcompat.widget.SwitchCompat;

import com.brasano.prnondemand.models.response_models.BreakResponseModel;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import androidx.lifecycle.Observer;

public final class TimeClockBreakObserver implements Observer {
    public final TimeClockActivity activity;
    /**
     * Used both for the job reload on success and for the retry actions on failure.
     */
    public final String inviteId;

    @Override
    public final void onChanged(Object obj) {
        BreakResponseModel breakResponseModel = (BreakResponseModel) obj;
        if (breakResponseModel != null) {
            if (breakResponseModel.getStatusCode().intValue() == 1) {
                if (breakResponseModel.getStatusCode() != null) {
                    // shiftChanged is set before loadJob is called with the same invite id.
                    this.activity.shiftChanged = true;
                    this.activity.loadJob(inviteId);
                } else {
                    SnackbarHelper.getInstance(this.activity).showServerErrorSnackbar(this.activity.parent, new TimeClockUploadRetryAction2(this.activity, inviteId));
                    SwitchCompat switchCompat = this.activity.breakSwitch;
                    switchCompat.setChecked(!switchCompat.isChecked());
                    this.activity.dismissLoadingDialog();
                }
            } else {
                // A non-1 code shows the server's error text; the switch is then inverted from
                // whatever it currently shows.
                AppUtils.showInfoDialog(this.activity, breakResponseModel.getError());

                SwitchCompat switchCompat2 = this.activity.breakSwitch;
                switchCompat2.setChecked(!switchCompat2.isChecked());
                this.activity.dismissLoadingDialog();
            }
        } else {
            // No reply at all: the retry action is a TimeClockUploadRetryAction carrying the same
            // invite id.
            SnackbarHelper.getInstance(this.activity).showServerErrorSnackbar(this.activity.parent, new TimeClockUploadRetryAction(this.activity, inviteId));
            SwitchCompat switchCompat3 = this.activity.breakSwitch;
            switchCompat3.setChecked(!switchCompat3.isChecked());
            this.activity.dismissLoadingDialog();
        }
    }

    public TimeClockBreakObserver(TimeClockActivity activity, String inviteId) {
        this.activity = activity;
        this.inviteId = inviteId;
    }
}
