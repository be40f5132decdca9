/*
 * Builds a yyyy-MM-dd string from the sheet's DatePicker, passes it to the sheet's date callback
 * if one is set, and then closes the sheet.
 */
package app.shift.picker;

import android.view.View;

import java.util.Locale;

public final class DatePickerConfirmListener implements View.OnClickListener {

    public final DatePickerBottomSheet sheet;

    public DatePickerConfirmListener(DatePickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {

        // DatePicker months run from 0 to 11, hence the +1. Month and day are zero-padded to two
        // digits, so month index 2 and day 5 give the suffix "-03-05".
        String formattedDate = sheet.datePicker.getYear()
                + "-"
                + String.format(
                Locale.getDefault(),
                "%02d", sheet.datePicker.getMonth() + 1)
                + "-"
                + String.format(
                Locale.getDefault(),
                "%02d", sheet.datePicker.getDayOfMonth());

        DatePickerBottomSheet.DateSelectedCallback listener = sheet.listener;

        if (listener != null) {
            listener.onDateSelected(formattedDate);
        }

        // dismiss() is called whether or not a listener is set.
        sheet.dismiss();
    }
}
