package app.shift.picker;

import android.view.View;

/**
 * Click handler that only calls dismiss() on the date picker sheet.
 */
public final class DatePickerDismissListener implements View.OnClickListener {

    public final DatePickerBottomSheet sheet;

    public DatePickerDismissListener(DatePickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
