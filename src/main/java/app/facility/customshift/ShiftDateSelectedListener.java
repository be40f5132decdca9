/*
 * Date picker callback that takes a yyyy-MM-dd date and shows it as MM/dd/yyyy in the activity's
 * date field. It then calls updateShiftTimestamps, so that call sees the new date.
 */
package app.facility.customshift;

import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.shifts.AppUtils;
import app.shift.picker.DatePickerBottomSheet;

public final class ShiftDateSelectedListener implements DatePickerBottomSheet.DateSelectedCallback {
    public final CustomShiftActivity activity;

    public ShiftDateSelectedListener(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String date) {
        activity.currentDate.setText(AppUtils.convertLocalDateFormat(date, "yyyy-MM-dd", "MM/dd/yyyy"));
        activity.updateShiftTimestamps();
    }
}
