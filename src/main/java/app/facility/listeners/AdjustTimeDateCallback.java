/*
 * Handles the start and end times picked in the range picker for a shift invite, and either
 * submits the adjusted time straight away or asks for confirmation first. Both dates are formatted
 * as "MM/dd/yyyy hh:mma" text. Their hour difference decides the path: at most 16 hours submits at
 * once, and anything longer goes through AdjustTimeDialogListener, which carries the same
 * formatted strings.
 */
package app.facility.listeners;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.AdjustTimePostModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;
import app.shift.picker.RangeTimePickerSheet;

import java.util.Date;

public final class AdjustTimeDateCallback implements RangeTimePickerSheet.OnRangeSelectedListener {
    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public AdjustTimeDateCallback(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public final void onRangeSelected(Date startDate, Date endDate) {
        FA_ShiftDetailActivity shiftActivity = this.activity;
        JobStatus data = this.jobStatus;
        String sDate = AppUtils.formatDate(startDate, "MM/dd/yyyy hh:mma");
        String eDate = AppUtils.formatDate(endDate, "MM/dd/yyyy hh:mma");
        // The end date is passed first. For example, a difference of 17 opens the dialog, while
        // exactly 16.0 submits directly.
        double hours = AppUtils.getHoursDifference(endDate, startDate);
        // Shifts longer than 16 hours have to be confirmed first
        if (hours > 16.0) {
            // The limit 16 is inserted into the message text. The listener is given the already
            // formatted strings, so confirming sends exactly what was picked.
            AppUtils.showConfirmDialog(shiftActivity, shiftActivity.getString(R.string.job_duration_should_not_be_greater_than, new Object[]{16}), new AdjustTimeDialogListener(shiftActivity, data, sDate, eDate));
        } else {
            // The request is keyed by the job's invite id and carries the two formatted date
            // strings.
            AdjustTimePostModel model = new AdjustTimePostModel(data.getInviteId(), sDate, eDate);
            shiftActivity.submitAdjustTime(model);
        }

    }
}
