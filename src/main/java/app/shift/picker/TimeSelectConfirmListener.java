/*
 * Reads the start and end times from the hour sheet's two pickers, builds an H:m:00 string from
 * each and parses it as HH:mm:ss. It passes both Calendars to the sheet's applySelection. When
 * isValidate is set, the pair must either both be midnight or have the end strictly after the
 * start; otherwise an inline error is shown.
 */
package app.shift.picker;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.brasano.prnondemand.R;

import app.shifts.AppUtils;

import java.util.Calendar;

public final class TimeSelectConfirmListener implements View.OnClickListener {

    public final HourPickerSheet sheet;
    public final TextView errorView;

    public TimeSelectConfirmListener(HourPickerSheet sheet, TextView errorView) {
        this.sheet = sheet;
        this.errorView = errorView;
    }

    @Override
    public void onClick(View v) {

        String sTime;

        String sHour;
        String sMinute;
        String sSecond;

        String dTime;
        String dHour;
        String dMinute;
        String dSecond;

        Calendar calTime = null;
        Calendar durationTime = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Values are joined without padding, so 9:05 yields "9:5:00"; the seconds are always
            // zero.
            sHour = sheet.startTimePicker.getHour() + "";
            sMinute = sheet.startTimePicker.getMinute() + "";
            sSecond = "00";
            dHour = sheet.endTimePicker.getHour() + "";
            dMinute = sheet.endTimePicker.getMinute() + "";
            dSecond = "00";
            dTime = dHour + ":" + dMinute + ":" + dSecond;
            sTime = sHour + ":" + sMinute + ":" + sSecond;
            calTime = AppUtils.parseCalendar("HH:mm:ss", sTime);
            durationTime = AppUtils.parseCalendar("HH:mm:ss", dTime);
        } else {
            sHour = sheet.startTimePicker.getCurrentHour() + "";
            sMinute = sheet.startTimePicker.getCurrentMinute() + "";
            sSecond = "00";
            dHour = sheet.endTimePicker.getCurrentHour() + "";
            dMinute = sheet.endTimePicker.getCurrentMinute() + "";
            dSecond = "00";
            dTime = dHour + ":" + dMinute + ":" + dSecond;
            sTime = sHour + ":" + sMinute + ":" + sSecond;
            calTime = AppUtils.parseCalendar("HH:mm:ss", sTime);
            durationTime = AppUtils.parseCalendar("HH:mm:ss", dTime);
        }

        if (sheet.isValidate) {

            String timeEnd = AppUtils.formatDate(durationTime.getTime(), "HH:mm:ss");
            String timeStart = AppUtils.formatDate(calTime.getTime(), "HH:mm:ss");

            // Formatting back to HH:mm:ss makes this check independent of how the text was built.
            // Midnight for both start and end is accepted as a special case, even though the end
            // is not after the start.
            if ("00:00:00".equals(timeEnd) && "00:00:00".equals(timeStart)) {

                sheet.applySelection(calTime, durationTime);

            } else if (durationTime.getTime().after(calTime.getTime())) {

                sheet.applySelection(calTime, durationTime);

            } else {
                // An overnight span such as 22:00 to 06:00, or equal times other than midnight,
                // ends up here and is rejected.
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(sheet.getString(R.string.shift_end_time_greater_than_start));
            }

        } else {
            // Without validation, any pair is applied, including an end before the start.
            sheet.applySelection(calTime, durationTime);
        }
    }
}
