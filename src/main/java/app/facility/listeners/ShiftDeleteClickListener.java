package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;

/**
 * ShiftDeleteClickListener is a click listener implementation to
 * handle delete button click at FA_ShiftDetailActivity
 */
public final class ShiftDeleteClickListener implements View.OnClickListener {
    private final FA_ShiftDetailActivity shiftActivity;
    private final JobStatus jobStatus;

    public ShiftDeleteClickListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.shiftActivity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onClick(View v) {
        // Nothing is deleted on click. Only a confirm dialog is shown, and the job status is
        // handed on to ShiftDetailSubmitCallback.
        AppUtils.showConfirmDialog(shiftActivity, shiftActivity.getString(R.string.are_sure_you_want_to_delete_this),
                new ShiftDetailSubmitCallback(shiftActivity, jobStatus));
    }
}
