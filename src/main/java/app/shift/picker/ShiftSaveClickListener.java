/*
 * Handles the save click of a TimeRangePickerSheet. It copies the pickers into the sheet's
 * startTime and endTime, adjusts the end day for overnight shifts, and checks the length against
 * offsetHours. A length inside the allowed window is reported to the sheet's listener, if one is
 * set, and the sheet is dismissed. Otherwise an error is shown and the calendars keep their edited
 * values. The day shift is tracked through selectedTabIndex, the same sheet flag
 * ShiftDurationTimeChangedListener sets, so each listener sees the other's adjustment.
 */
package app.shift.picker;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class ShiftSaveClickListener implements View.OnClickListener {
    public final TimeRangePickerSheet owner;
    public final TextView errorView;

    @Override
    public final void onClick(View view) {
        TimeRangePickerSheet sheet = ShiftSaveClickListener.this.owner;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sheet.startTime.set(Calendar.HOUR_OF_DAY, sheet.startTimePicker.getHour());
            sheet.startTime.set(Calendar.MINUTE, sheet.startTimePicker.getMinute());
            sheet.endTime.set(Calendar.HOUR_OF_DAY, sheet.endTimePicker.getHour());
            sheet.endTime.set(Calendar.MINUTE, sheet.endTimePicker.getMinute());
        } else {
            sheet.startTime.set(Calendar.HOUR_OF_DAY, sheet.startTimePicker.getCurrentHour());
            sheet.startTime.set(Calendar.MINUTE, sheet.startTimePicker.getCurrentMinute());
            sheet.endTime.set(Calendar.HOUR_OF_DAY, sheet.endTimePicker.getCurrentHour());
            sheet.endTime.set(Calendar.MINUTE, sheet.endTimePicker.getCurrentMinute());
        }
        // A morning end after a start from noon on moves the end to the next day once
        if (sheet.startTime.get(Calendar.HOUR_OF_DAY) >= 12 && sheet.endTime.get(Calendar.HOUR_OF_DAY) < 12 && sheet.selectedTabIndex == -1) {
            sheet.endTime.add(Calendar.DAY_OF_YEAR, 1);
            sheet.selectedTabIndex = 1;
        } else if (sheet.selectedTabIndex == 1 && !(sheet.startTime.get(Calendar.HOUR_OF_DAY) >= 12 && sheet.endTime.get(Calendar.HOUR_OF_DAY) < 12)
                && sheet.endTime.get(Calendar.DAY_OF_YEAR) != sheet.startTime.get(Calendar.DAY_OF_YEAR)) {
            // A day added on an earlier click is taken back once the end no longer falls in the morning.
            sheet.endTime.add(Calendar.DAY_OF_YEAR, -1);
            sheet.selectedTabIndex = -1;
        }
        // With offsetHours 9 the window is 540 to 570 minutes; 20:00 to 05:00 the next day is 540
        // minutes and is saved.
        long minAllowedDuration = TimeUnit.HOURS.toMinutes(sheet.offsetHours);
        double gracePeriodEndMinutes = TimeUnit.HOURS.toMinutes(sheet.offsetHours) + 30;
        long delta = sheet.endTime.getTime().getTime() - sheet.startTime.getTime().getTime();
        long deltaInMinutes = TimeUnit.MILLISECONDS.toMinutes(delta);
        if (((double) deltaInMinutes) > gracePeriodEndMinutes) {
            sheet.showError(new StringBuilder("Shift duration should not exceed ").append(sheet.offsetHours + 0.5).append(" hrs.").toString(), errorView);
        } else if (deltaInMinutes < minAllowedDuration) {
            sheet.showError(new StringBuilder("Shift duration should not be less than ").append(sheet.offsetHours).append(" hrs.").toString(), errorView);
        } else {
            if (sheet.listener != null) {
                // The listener receives the sheet's own Calendar objects, not copies, before the
                // sheet is dismissed.
                sheet.listener.onTimeSelected(sheet.startTime, sheet.endTime);
            }
            sheet.dismiss();
            errorView.setVisibility(View.INVISIBLE);
        }
        StringBuilder sb = new StringBuilder("Start:: ");
        sb.append(sheet.startTime.getTime());
        sb.append("\nEnd ::");
        sb.append(sheet.endTime.getTime());
        sb.toString();
    }

    public ShiftSaveClickListener(TimeRangePickerSheet owner, TextView errorView) {
        this.owner = owner;
        this.errorView = errorView;
    }

}
