/*
 * Handles a general response on the shift detail screen. A status code of 1 shows the server
 * message with a callback that leaves the screen. Any other code shows the message, or the error
 * text when there is no message. A null response offers a snackbar retry for the same job.
 */
package app.facility.listeners;

import androidx.lifecycle.Observer;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

public final class GeneralResponseObserver implements Observer {
    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public GeneralResponseObserver(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public final void onChanged(Object o) {
        FA_ShiftDetailActivity shiftActivity = this.activity;
        JobStatus status = this.jobStatus;
        GeneralResponseModel response = (GeneralResponseModel)o;
        if (response != null) {
            // Only a status code of 1 counts as success here; for example, 0 falls through to the
            // plain info dialog.
            if (response.getStatusCode() == 1) {
                AppUtils.showInfoDialogWithCallback(shiftActivity, response.getMessage(), new ShiftExitDialogCallback(shiftActivity));
            } else {
                String message = response.getMessage();
                // A null message falls back to the error field, so the dialog still has text to
                // show.
                AppUtils.showInfoDialog(shiftActivity, message == null ? response.getError() : message);
            }
        } else {
            // The retry listener gets the stored job so the same action can be repeated.
            SnackbarHelper.getInstance(shiftActivity).showServerErrorSnackbar(shiftActivity.parent, new ShiftDetailSnackbarListenerTwo(shiftActivity, status));
        }

        // Runs on every path, so the loading dialog never stays open after a response.
        shiftActivity.dismissLoadingDialog();
    }
}
