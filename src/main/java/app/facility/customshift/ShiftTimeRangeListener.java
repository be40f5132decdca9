/*
 * Range picker callback that stores the picked start and end on the shift request as yyyy-MM-dd
 * HH:mm:ss and shows them on the custom row. It then reveals the clear button, clears
 * pendingCustomTime and sets the date field.
 */
package app.facility.customshift;

import android.view.View;

import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.shifts.AppUtils;
import app.shift.picker.RangeTimePickerSheet;

import java.util.Date;

public final class ShiftTimeRangeListener implements RangeTimePickerSheet.OnRangeSelectedListener {
    public final CustomShiftActivity activity;

    public ShiftTimeRangeListener(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeSelected(Date fromTime, Date toTime) {
        activity.shiftRequest.setTimeStart(AppUtils.formatDate(fromTime, "yyyy-MM-dd HH:mm:ss"));
        activity.shiftRequest.setTimeEnd(AppUtils.formatDate(toTime, "yyyy-MM-dd HH:mm:ss"));
        activity.customShiftTv.setText(AppUtils.formatDate(fromTime, "EEE d MMM hh:mm a")
                .concat(new StringBuilder("\n to \n")
                        .append(AppUtils.formatDate(toTime, "EEE d MMM hh:mm a")).toString()));
        activity.clearCustomShift.setVisibility(View.VISIBLE);
        activity.pendingCustomTime = false;
        // The date field takes the start's date, so a range that crosses midnight shows the first
        // day; updateShiftTimestamps then runs with that date.
        activity.currentDate.setText(AppUtils.formatDate(fromTime, "MM/dd/yyyy"));
        activity.updateShiftTimestamps();
    }
}
