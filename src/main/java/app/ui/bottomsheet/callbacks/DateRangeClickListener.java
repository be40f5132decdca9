/*
 * Checks the start and end times picked in the add-double sheet before submitting. If either
 * picker has no date, nothing happens. A start after the end shows an error. Shifts longer than 16
 * hours need confirmation. Otherwise both times go into the post model and it is submitted.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import app.shifts.AppUtils;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddDoubleBottomSheet;

import java.util.Date;

public final class DateRangeClickListener implements View.OnClickListener {
    public final AddDoubleBottomSheet sheet;

    public DateRangeClickListener(AddDoubleBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        Date startDate = sheet.timePickerStart.getDate();
        Date endDate = sheet.timePickerEnd.getDate();
        if (startDate != null && endDate != null) {
            // Equal start and end times are not "after" each other, so they pass on to the hour
            // check.
            if (startDate.after(endDate)) {
                sheet.error.setVisibility(View.VISIBLE);
                sheet.error.setText(sheet.host.getString(R.string.end_time_should_be_greater));
            } else {
                // Hours run from defaultCalendar's time to the end date. Over 16 asks for
                // confirmation, and DateTimeRangeConfirmListener receives both dates.
                double hoursDiff = AppUtils.getHoursDifference(endDate, sheet.defaultCalendar.getTime());
                // For example, 17 hours opens the confirmation dialog, while exactly 16 hours
                // submits directly.
                if (hoursDiff > 16) {
                    AppUtils.showConfirmDialog(sheet.host,
                            sheet.getString(R.string.shift_greater_then_16_hours), new DateTimeRangeConfirmListener(sheet, startDate, endDate));
                } else {
                    // Both times are stored as "yyyy-MM-dd HH:mm:ss" strings on a 24-hour clock
                    // before submit reads the post model.
                    sheet.postModel.setTimeStart(AppUtils.formatDate(startDate, "yyyy-MM-dd HH:mm:ss"));
                    sheet.postModel.setTimeEnd(AppUtils.formatDate(endDate, "yyyy-MM-dd HH:mm:ss"));
                    sheet.submit(sheet.postModel);
                }
            }
        }
    }
}
