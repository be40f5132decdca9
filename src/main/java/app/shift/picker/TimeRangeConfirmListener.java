/*
 * Validates the start and end times from the sheet's two pickers. It then either shows an inline
 * error, or reports the range to the sheet's listener and closes the sheet. When defaultFlag is
 * set, it also caps the span at the configured maximum job duration.
 */
package app.shift.picker;

import android.view.View;
import android.widget.TextView;

import com.brasano.prnondemand.R;

import app.shifts.AppUtils;
import app.ui.AppConfig;

import java.util.Date;

public final class TimeRangeConfirmListener implements View.OnClickListener {
    public final RangeTimePickerSheet sheet;
    public final TextView errorView;

    public TimeRangeConfirmListener(RangeTimePickerSheet sheet, TextView errorView) {
        this.sheet = sheet;
        this.errorView = errorView;
    }

    @Override
    public void onClick(View v) {


        Date startDate = sheet.startTimePicker.getDate();

        Date endDate = sheet.endTimePicker.getDate();

        // If either picker yields no date, the click does nothing and the sheet stays open.
        if (startDate == null || endDate == null) return;

        // Only a start strictly after the end is rejected; equal times pass this check.
        if (startDate.after(endDate)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(
                    sheet.activity.getString(R.string.end_time_should_be_greater));
        } else {
            if (sheet.defaultFlag) {

                double hours = AppUtils.getHoursDifference(endDate, startDate);

                // The span is compared with the integer part of maxJobDuration. With a maximum of
                // 12, a 13-hour span fails, and the sheet stays open with the maximum in the
                // message.
                if (hours > AppConfig.getInstance().maxJobDuration.intValue()) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(
                            sheet.activity.getString(R.string.job_duration_should_not_be_exceed,
                                    AppConfig.getInstance().maxJobDuration));
                } else {
                    RangeTimePickerSheet.OnRangeSelectedListener listener = sheet.listener;
                    if (listener != null) {
                        listener.onRangeSelected(startDate, endDate);
                    }
                    // dismiss() runs even when no listener is set.
                    sheet.dismiss();
                }
            } else {
                RangeTimePickerSheet.OnRangeSelectedListener listener = sheet.listener;
                if (listener != null) {
                    listener.onRangeSelected(startDate, endDate);
                }
                sheet.dismiss();
            }
        }
    }
}
