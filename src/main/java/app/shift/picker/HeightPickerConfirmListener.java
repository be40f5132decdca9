/*
 * Reports the feet and inch wheels of the height sheet to its height-changed callback, then closes
 * the sheet.
 */
package app.shift.picker;

import android.view.View;
import android.widget.NumberPicker;

import com.brasano.prnondemand.R;

public final class HeightPickerConfirmListener implements View.OnClickListener {

    public final HeightPickerBottomSheet sheet;
    public final View view;

    public HeightPickerConfirmListener(HeightPickerBottomSheet sheet, View view) {
        this.sheet = sheet;
        this.view = view;
    }

    @Override
    public void onClick(View v) {


        // view is the sheet's layout holding both wheels. The inch value is reduced by one, so a
        // wheel showing 1 reports 0 inches.
        sheet.getOnHeightChanged().invoke(
                ((NumberPicker) view.findViewById(R.id.feetPicker)).getValue(),
                ((NumberPicker) view.findViewById(R.id.inchPicker)).getValue() - 1
        );

        sheet.dismiss();
    }
}
