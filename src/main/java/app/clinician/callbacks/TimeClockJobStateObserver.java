/*
 * Handles the server reply to a job state change on the time clock screen. A status code of 1
 * either asks the user to confirm a late action, or marks the shift as changed, reloads the job
 * and sets the screen to its finished look. Other codes show the error, and a null reply shows a
 * server-error snackbar that can resend the same ChangeJobStateModel.
 */
package app.clinician.callbacks;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.ChangeJobStateModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import androidx.lifecycle.Observer;
import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : TimeClockJobStateObserver
 * Observer for [TimeClockActivity] that handles the
 * [GeneralResponseModel] result of a job state change
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class TimeClockJobStateObserver implements Observer<GeneralResponseModel> {
    public final ChangeJobStateModel jobState;
    public final TimeClockActivity activity;

    public TimeClockJobStateObserver(TimeClockActivity activity, ChangeJobStateModel jobState) {
        this.activity = activity;
        this.jobState = jobState;
    }

    @Override
    public final void onChanged(GeneralResponseModel generalResponseModel) {
        activity.dismissLoadingDialog();
        if (generalResponseModel != null) {
            if (generalResponseModel.getStatusCode() == 1) {
                // With a late alert, the confirm dialog receives the same job state model. The
                // method then returns before shiftChanged or any view is touched.
                if (generalResponseModel.getLateAlert()) {
                    AppUtils.showConfirmDialog(activity, generalResponseModel.getMessage(),
                            new TimeClockLateOptionListener(activity, jobState));
                    activity.dismissLoadingDialog();
                    return;
                }
                activity.shiftChanged = true;
                // The job is reloaded only when the activity was started with an invite_id extra.
                // Without that extra, the toast and view updates below still run.
                String iData = activity.getIntent().getStringExtra("invite_id");
                if (iData != null) {
                    activity.loadJob(iData);
                }
                AppUtils.showToast(activity, generalResponseModel.getMessage());
                activity.breakLayout.setVisibility(View.GONE);
                // The local job status is set to 5 at the same time as the break row and action
                // button are hidden and both icons switch to their coloured versions.
                activity.jobStatus.setJobStatus(5);
                activity.shiftActionButton.setVisibility(View.GONE);
                activity.reception.setImageResource(R.drawable.ic_reception_colored);
                activity.door.setImageResource(R.drawable.ic_door_colored);
            } else {
                activity.dismissLoadingDialog();
                String error = generalResponseModel.getError();
                AppUtils.showInfoDialog(activity, error);
            }
        } else {
            activity.dismissLoadingDialog();
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(
                    activity.parent, new TimeClockStateRetryAction(activity, jobState));
        }
    }
}
