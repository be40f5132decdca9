package app.facility.listeners;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.shifts.AppUtils;

/**
 * ShiftCancelClickListener is the listener implementation for
 * FA_ShiftDetailActivity click events.
 * It handles shift cancellation.
 */
public final class ShiftCancelClickListener implements View.OnClickListener {
    private final FA_ShiftDetailActivity shiftActivity;
    private final JobStatus jobStatus;

    public ShiftCancelClickListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.shiftActivity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onClick(View v) {
        // When pendingUpdate is set, cancelling opens CustomShiftActivity. It passes the job under
        // "data", action code 20 and the cancel-and-send-new title, and expects a result on
        // request code 101.
        if (shiftActivity.pendingUpdate) {
            Intent intent = new Intent(shiftActivity, CustomShiftActivity.class);
            intent.putExtra("data", jobStatus);
            intent.putExtra("action_code", 20);
            intent.putExtra("title", shiftActivity.getString(R.string.cancel_send_new));
            shiftActivity.startActivityForResult(intent, 101);
            shiftActivity.applyForwardTransition();
        } else {
            // Otherwise only a confirm dialog is shown, and the job status is handed to
            // ShiftDetailConfirmCallback.
            AppUtils.showConfirmDialog(shiftActivity, shiftActivity.getString(R.string.are_sure_you_want_to_cancel_this_shift),
                    new ShiftDetailConfirmCallback(shiftActivity, jobStatus));
        }
    }
}
