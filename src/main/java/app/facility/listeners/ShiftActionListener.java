/*
 * Connects TimePickerBottomSheet's TimeSelectedCallback to the shift detail activity by holding
 * it; the body declares no overrides of its own.
 */
package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shift.picker.TimePickerBottomSheet;

public final class ShiftActionListener implements TimePickerBottomSheet.TimeSelectedCallback {
    public final FA_ShiftDetailActivity activity;

    public ShiftActionListener(FA_ShiftDetailActivity activity) {
        this.activity = activity;
    }
}
