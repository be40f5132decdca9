package app.shift.picker;

import android.view.View;

/**
 * Click handler that only calls dismiss() on the duration picker sheet.
 */
public final class DurationPickerDismissListener implements View.OnClickListener {
    public final TimePickerBottomSheet sheet;

    public DurationPickerDismissListener(TimePickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
