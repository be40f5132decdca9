package app.shift.picker;

import android.view.View;

/**
 * Click handler that only calls dismiss() on the range date sheet.
 */
public final class DateRangeDismissListener implements View.OnClickListener {
    public final RangeDatePickerBottomSheet sheet;

    public DateRangeDismissListener(RangeDatePickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v){
        sheet.dismiss();
    }

}
