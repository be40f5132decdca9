/*
 * Keeps a reference to the activity for a range picker RangeCallback; beyond its constructor, the
 * class declares no methods of its own.
 */
package app.facility.customshift;

import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.shift.picker.RangeTimePickerSheet;

public final class TimeRangeCancelListener implements RangeTimePickerSheet.RangeCallback {
    public final CustomShiftActivity activity;

    public TimeRangeCancelListener(CustomShiftActivity activity) {
        this.activity = activity;
    }
}
