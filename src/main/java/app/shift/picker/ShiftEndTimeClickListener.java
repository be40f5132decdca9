/*
 * Validates and applies a start and end time picked on a MinutePickerSheet, whose minute column
 * holds steps rather than real minutes. Each picker's hour and step are turned into an HH:mm:ss
 * string and parsed into a Calendar through AppUtils. When the sheet's isValidate is set, the pair
 * goes to applySelection only if the end is strictly after the start or both are exactly midnight.
 * Otherwise an error text is shown. When isValidate is unset, the pair is applied without checks.
 */
package app.shift.picker;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.brasano.prnondemand.R;

import app.shifts.AppUtils;

import java.util.Calendar;

public final class ShiftEndTimeClickListener implements View.OnClickListener {
    public final MinutePickerSheet owner;
    public final TextView errorView;

    @Override
    public final void onClick(View view) {
        MinutePickerSheet sheet = ShiftEndTimeClickListener.this.owner;
        // This click only ever shows the error view; nothing here hides it again.
        TextView errorMessage = this.errorView;
        Calendar startTime;
        Calendar endTime;
        // Each minute step is 30 minutes; the third step maps to :59
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Step 1 gives 30 and step 2 gives 59, so hour 9 with step 2 builds "9:59:00".
            int sM = (ShiftEndTimeClickListener.this.owner.startTimePicker.getMinute() == 2) ? (ShiftEndTimeClickListener.this.owner.startTimePicker.getMinute() * 30) - 1 : ShiftEndTimeClickListener.this.owner.startTimePicker.getMinute() * 30;
            int eM = (ShiftEndTimeClickListener.this.owner.endTimePicker.getMinute() == 2) ? (ShiftEndTimeClickListener.this.owner.endTimePicker.getMinute() * 30) - 1 : ShiftEndTimeClickListener.this.owner.endTimePicker.getMinute() * 30;
            String startTimeStr = ShiftEndTimeClickListener.this.owner.startTimePicker.getHour() + ":" + sM + ":00";
            String endTimeStr = ShiftEndTimeClickListener.this.owner.endTimePicker.getHour() + ":" + eM + ":00";
            startTime = AppUtils.parseCalendar("HH:mm:ss", startTimeStr);
            endTime = AppUtils.parseCalendar("HH:mm:ss", endTimeStr);
        } else {
            int sM = (ShiftEndTimeClickListener.this.owner.startTimePicker.getCurrentMinute() == 2) ? (ShiftEndTimeClickListener.this.owner.startTimePicker.getCurrentMinute() * 30) - 1 : ShiftEndTimeClickListener.this.owner.startTimePicker.getCurrentMinute() * 30;
            int eM = (ShiftEndTimeClickListener.this.owner.endTimePicker.getCurrentMinute() == 2) ? (ShiftEndTimeClickListener.this.owner.endTimePicker.getCurrentMinute() * 30) - 1 : ShiftEndTimeClickListener.this.owner.endTimePicker.getCurrentMinute() * 30;
            String startTimeStr = ShiftEndTimeClickListener.this.owner.startTimePicker.getCurrentHour() + ":" + sM + ":00";
            String endTimeStr = ShiftEndTimeClickListener.this.owner.endTimePicker.getCurrentHour() + ":" + eM + ":00";
            startTime = AppUtils.parseCalendar("HH:mm:ss", startTimeStr);
            endTime = AppUtils.parseCalendar("HH:mm:ss", endTimeStr);
        }
        if (sheet.isValidate) {
            String shiftEndTimeString = AppUtils.formatDate(endTime.getTime(), "HH:mm:ss");
            String shiftStartTimeString = AppUtils.formatDate(startTime.getTime(), "HH:mm:ss");
            // Both times are formatted back to HH:mm:ss; the all-midnight pair is let through even
            // though its end is not after its start.
            if ("00:00:00".equals(shiftEndTimeString) && "00:00:00".equals(shiftStartTimeString)) {
                sheet.applySelection(startTime, endTime);
            } else if (endTime.getTime().after(startTime.getTime())) {
                sheet.applySelection(startTime, endTime);
            } else {
                errorMessage.setVisibility(View.VISIBLE);
                errorMessage.setText(sheet.getString(R.string.shift_end_time_greater_than_start));
            }
        } else {
            sheet.applySelection(startTime, endTime);
        }
    }

    public ShiftEndTimeClickListener(MinutePickerSheet owner, TextView errorView) {
        this.owner = owner;
        this.errorView = errorView;
    }

}
