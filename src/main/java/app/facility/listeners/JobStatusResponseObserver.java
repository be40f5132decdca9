/*
 * Handles the result of a job status change sent from the shift detail screen. Success shows the
 * message in a dialog whose callback is ShiftDetailFinishCallback, a failure shows the message or
 * error, and a null result offers a retry snackbar holding the job status. The loading dialog
 * always closes afterwards.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import androidx.lifecycle.Observer;

/**
 * JobStatusResponseObserver handles the response from job status API calls
 * triggered by FA_ShiftDetailActivity.
 */
public final class JobStatusResponseObserver implements Observer<GeneralResponseModel> {
    private final FA_ShiftDetailActivity shiftActivity;
    /**
     * Held only for the retry built when the response is null.
     */
    private final JobStatus jobStatus;

    public JobStatusResponseObserver(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.shiftActivity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onChanged(GeneralResponseModel response) {
        if (response != null) {
            if (response.getStatusCode() == 1) {
                AppUtils.showInfoDialogWithCallback(shiftActivity, response.getMessage(), new ShiftDetailFinishCallback(shiftActivity));
            } else {
                // The error text is used only when the message is null.
                AppUtils.showInfoDialog(shiftActivity, response.getMessage() == null ? response.getError() : response.getMessage());
            }
        } else {
            SnackbarHelper.getInstance(shiftActivity).showServerErrorSnackbar(shiftActivity.parent,
                    new ShiftRemoveListener(shiftActivity, jobStatus));
        }
        shiftActivity.dismissLoadingDialog();
    }
}
