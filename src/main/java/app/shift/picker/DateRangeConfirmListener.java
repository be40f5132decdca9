/*
 * Confirms a date range picked through the pager adapter. The first two selected entries are taken
 * as start and end and parsed in the user's zone. The range is then either reported to the sheet's
 * range callback or rejected with an inline error.
 */
package app.shift.picker;

import android.view.View;

import com.brasano.prnondemand.R;

import app.shifts.AppUtils;
import app.ui.listeners.DatePickerPagerAdapter;

import java.util.Date;

public final class DateRangeConfirmListener implements View.OnClickListener {

    public final RangeDatePickerBottomSheet sheet;
    public final DatePickerPagerAdapter dateRange;

    public DateRangeConfirmListener(RangeDatePickerBottomSheet sheet, DatePickerPagerAdapter dateRange) {
        this.sheet = sheet;
        this.dateRange = dateRange;
    }

    @Override
    public void onClick(View v) {


        int length = dateRange.getSelectedDates().size();
        // Entry 0 is the start and entry 1 the end, so the selection must hold at least these two.
        String startDate = dateRange.getSelectedDates().get(0);
        String endDate = dateRange.getSelectedDates().get(1);

        Date startDateParsed =
                AppUtils.parseDateInUserZone(sheet.context, startDate, "yyyy-MM-dd");

        Date endDateParsed =
                AppUtils.parseDateInUserZone(sheet.context, endDate, "yyyy-MM-dd");

        // If either date fails to parse, nothing is shown and dismiss() is not called.
        if (startDateParsed == null || endDateParsed == null) return;

        // A start later than the end shows the error and keeps the sheet open. Equal dates pass,
        // so a start and end on the same day form a valid one-day range.
        if (startDateParsed.after(endDateParsed)) {
            sheet.errorMessage.setVisibility(View.VISIBLE);
            sheet.errorMessage.setText(sheet.context.getString(R.string.end_date_should_be_greater));
        } else {
            RangeDatePickerBottomSheet.RangeSelectedCallback listener = sheet.listener;
            if (listener != null) {
                // The callback receives the original unparsed strings, not the parsed Date values.
                listener.onRangeSelected(startDate, endDate);
                // dismiss() is called only when a listener exists.
                sheet.dismiss();
            }
        }
    }
}
