/*
 * Handles the reply to a file upload on the time clock screen. Code 1 shows the message as a
 * toast, reloads the job for the activity's current invite id and sets breakChanged. Other codes
 * show the error in a dialog, and a null reply shows a snackbar whose retry receives the same
 * File. The loading dialog is dismissed here only on the two failure paths.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import java.io.File;
import androidx.lifecycle.Observer;

public final class TimeClockUploadObserver implements Observer {
    public final TimeClockActivity activity;
    public final File uploadFile;

    @Override
    public final void onChanged(Object obj) {
        TimeClockActivity timeClockActivity = this.activity;
        File file = this.uploadFile;
        GeneralResponseModel generalResponseModel = (GeneralResponseModel) obj;

        if (generalResponseModel != null) {
            // On success the method returns without dismissing the loading dialog; breakChanged is
            // set after the reload has been started.
            if (generalResponseModel.getStatusCode().intValue() == 1) {
                AppUtils.showToast(timeClockActivity, generalResponseModel.getMessage());
                timeClockActivity.loadJob(timeClockActivity.inviteId);
                timeClockActivity.breakChanged = true;
                return;
            }
            AppUtils.showInfoDialog(timeClockActivity, generalResponseModel.getError());
            timeClockActivity.dismissLoadingDialog();
            return;
        }
        // The retry listener gets the same File object this observer was built with.
        SnackbarHelper.getInstance(timeClockActivity).showServerErrorSnackbar(timeClockActivity.parent, new TimeClockFileRetryListener(timeClockActivity, file));
        timeClockActivity.dismissLoadingDialog();
    }

    public TimeClockUploadObserver(TimeClockActivity activity, File uploadFile) {
        this.activity = activity;
        this.uploadFile = uploadFile;
    }
}
