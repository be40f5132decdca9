/*
 * Handles the reply to a payment request on the shift detail screen. Status code 1 shows the
 * message, marks the payment as processing in both the label and the activity's JobStatus, and
 * hides the four action buttons and the subtract-break control. Any other code shows the message,
 * or the error if the message is absent. A null reply offers a snackbar retry, and the loading
 * dialog is always dismissed.
 */
package app.facility.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class PaymentStatusObserver implements Observer<GeneralResponseModel> {
    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public PaymentStatusObserver(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onChanged(GeneralResponseModel model) {
        if (model != null) {
            if (model.getStatusCode() == 1) {
                AppUtils.showInfoDialog(activity, model.getMessage());
                activity.paymentStatus.setText(activity.getString(R.string.processing));
                // This updates the activity's own jobStatus, not the one held here; the held one
                // is only passed on to the retry action.
                activity.jobStatus.setPaymentStatus(1);
                activity.firstButton.setVisibility(View.GONE);
                activity.secondButton.setVisibility(View.GONE);
                activity.thirdButton.setVisibility(View.GONE);
                activity.fourthButton.setVisibility(View.GONE);
                activity.subtractBreak.setVisibility(View.GONE);
            } else {
                AppUtils.showInfoDialog(activity, model.getMessage() == null ? model.getError() : model.getMessage());
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new ShiftJobStatusSnackbarAction(activity, jobStatus));
        }
        activity.dismissLoadingDialog();
    }
}
