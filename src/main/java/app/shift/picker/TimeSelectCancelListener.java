package app.shift.picker;

import android.view.View;

/**
 * Click handler that only calls dismiss() on the minute picker sheet.
 */
public final class TimeSelectCancelListener implements View.OnClickListener {
    public final MinutePickerSheet sheet;

    public TimeSelectCancelListener(MinutePickerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
