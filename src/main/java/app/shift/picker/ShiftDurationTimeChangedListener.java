/*
 * Re-checks the shift length each time a time picker changes while the tab at position 1 is
 * selected, then shows or hides an error. It copies both pickers' hour and minute into the owning
 * sheet's startTime and endTime calendars. It then shifts the end by a day for an overnight shift
 * and compares the minute difference with offsetHours. The sheet's calendars and selectedTabIndex
 * are also edited by ShiftSaveClickListener, so a day added here stays in effect for the save
 * check.
 */
package app.shift.picker;

import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class ShiftDurationTimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final TimeRangePickerSheet owner;
    public final TextView errorView;

    @Override
    public final void onTimeChanged(TimePicker view, int hour, int minute) {
        TimeRangePickerSheet sheet = ShiftDurationTimeChangedListener.this.owner;
        // Changes made while any other tab is selected are ignored.
        if (sheet.tabLayout.getSelectedTabPosition() != 1) {
            return;
        }
        // getHour and getMinute exist from API 23; older devices use the deprecated getters.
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
        // A morning end after an afternoon start moves the end to the next day once
        if (sheet.startTime.get(Calendar.HOUR_OF_DAY) > 12 && sheet.endTime.get(Calendar.HOUR_OF_DAY) < 12 && sheet.selectedTabIndex == -1) {
            sheet.endTime.add(Calendar.DAY_OF_YEAR, 1);
            // Marking the index blocks a second day from being added. Later hour and minute sets
            // keep the added day while the end stays a morning hour after an afternoon start.
            sheet.selectedTabIndex = 1;
        } else if (sheet.selectedTabIndex == 1 && !(sheet.startTime.get(Calendar.HOUR_OF_DAY) >= 12 && sheet.endTime.get(Calendar.HOUR_OF_DAY) < 12)) {
            sheet.endTime.add(Calendar.DAY_OF_YEAR, -1);
            sheet.selectedTabIndex = -1;
        }
        // Worked example with offsetHours 8: lengths from 480 to 510 minutes are accepted. So
        // 22:00 to 06:00 the next day (480 minutes) passes, while 22:00 to 07:00 (540 minutes)
        // reports the 8.5 hrs limit.
        long minAllowedDuration = TimeUnit.HOURS.toMinutes(sheet.offsetHours);
        double gracePeriodEndMinutes = TimeUnit.HOURS.toMinutes(sheet.offsetHours) + 30;
        long delta = sheet.endTime.getTime().getTime() - sheet.startTime.getTime().getTime();
        long deltaInMinutes = TimeUnit.MILLISECONDS.toMinutes(delta);
        if (((double) deltaInMinutes) > gracePeriodEndMinutes) {
            sheet.showError(new StringBuilder("Shift duration should not exceed ").append(sheet.offsetHours + 0.5).append(" hrs.").toString(), errorView);
        } else if (deltaInMinutes < minAllowedDuration) {
            sheet.showError(new StringBuilder("Shift duration should not be less than ").append(sheet.offsetHours).append(" hrs.").toString(), errorView);
        } else {
            errorView.setVisibility(View.INVISIBLE);
        }
        StringBuilder sb = new StringBuilder("Start:: ");
        sb.append(sheet.startTime.getTime());
        sb.append("\nEnd ::");
        sb.append(sheet.endTime.getTime());
        sb.toString();
    }

    public ShiftDurationTimeChangedListener(TimeRangePickerSheet owner, TextView errorView) {
        this.owner = owner;
        this.errorView = errorView;
    }
}
