/*
 * Done listener for the add-double bottom sheet that holds only the shift detail activity and
 * declares no methods of its own.
 */
package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddDoubleBottomSheet;

public final class DoubleBottomSheetListener implements AddDoubleBottomSheet.OnDoneListener {
    public final FA_ShiftDetailActivity activity;

    public DoubleBottomSheetListener(FA_ShiftDetailActivity activity) {
        this.activity = activity;
    }
}
