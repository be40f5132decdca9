/*
 * Asks for confirmation before cancelling a shift on the shift detail screen. The click only opens
 * the confirm dialog; the job status goes to ShiftDetailRetryCallback, which the dialog is given.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;

/**
 * ShiftCancelConfirmListener is a click listener implementation that
 * asks the user to confirm shift cancellation
 * at FA_ShiftDetailActivity
 */
public final class ShiftCancelConfirmListener implements View.OnClickListener {
    private final FA_ShiftDetailActivity shiftActivity;
    private final JobStatus jobStatus;

    public ShiftCancelConfirmListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.shiftActivity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onClick(View v) {
        // Unlike ShiftCancelClickListener, there is no pendingUpdate check here; the dialog always
        // opens.
        AppUtils.showConfirmDialog(shiftActivity, shiftActivity.getString(R.string.are_sure_you_want_to_cancel_this_shift),
                new ShiftDetailRetryCallback(shiftActivity, jobStatus));
    }
}
