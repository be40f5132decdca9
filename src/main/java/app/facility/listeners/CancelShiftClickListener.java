/*
 * Turns a tap on the cancel button into a confirmation dialog. The shift is cancelled only if the
 * user confirms, through a ShiftCancelDialogListener that gets the same activity and JobStatus.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;

public final class CancelShiftClickListener implements View.OnClickListener {
    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public CancelShiftClickListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent from here; the dialog listener decides what happens on confirm.
        AppUtils.showConfirmDialog(activity, activity.getString(R.string.are_sure_you_want_to_cancel_this_shift),
                new ShiftCancelDialogListener(activity, jobStatus));
    }
}
