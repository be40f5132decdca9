package app.shift.picker;

import android.view.View;

/**
 * Click handler that only calls dismiss() on the height picker sheet.
 */
public final class HeightPickerDismissListener implements View.OnClickListener {
    public final HeightPickerBottomSheet sheet;

    public HeightPickerDismissListener(HeightPickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = this.sheet;

        sheet.dismiss();
    }
}
