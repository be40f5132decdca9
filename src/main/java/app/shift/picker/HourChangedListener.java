/*
 * Passes the new hour from each TimePicker change to the owning sheet's syncPickersToHour; the
 * minute is ignored.
 */
package app.shift.picker;

import android.widget.TimePicker;

public final class HourChangedListener implements TimePicker.OnTimeChangedListener {
    public final TimeRangePickerSheet owner;

    @Override
    public final void onTimeChanged(TimePicker view, int hour, int minute) {
        owner.syncPickersToHour(hour);
    }

    public HourChangedListener(TimeRangePickerSheet owners) {
        this.owner = owners;
    }
}
