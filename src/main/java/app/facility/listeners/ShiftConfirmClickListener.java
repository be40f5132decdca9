/*
 * Click handler that does not act at once: it shows a confirmation dialog with the
 * i_confirm_the_shift text. ShiftDetailCallbackTwo is given to the dialog as its callback,
 * carrying the shift's JobStatus.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;

/**
 * Asks the user to confirm the shift before continuing.
 */
public final class ShiftConfirmClickListener implements View.OnClickListener {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ShiftConfirmClickListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onClick(View v) {
        // The JobStatus stored at construction is passed on, so the dialog's callback works on the
        // same shift.
        AppUtils.showConfirmDialog(activity, activity.getString(R.string.i_confirm_the_shift),
                new ShiftDetailCallbackTwo(activity, jobStatus));
    }
}
