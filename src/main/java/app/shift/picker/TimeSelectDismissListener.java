package app.shift.picker;

import android.view.View;

/**
 * Click handler that only calls dismiss() on the hour picker sheet.
 */
public final class TimeSelectDismissListener implements View.OnClickListener {
    public final HourPickerSheet sheet;

    public TimeSelectDismissListener(HourPickerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
