/*
 * Dismisses the owning time range picker sheet on any click of the view this listener is attached
 * to.
 */
package app.shift.picker;

import android.view.View;

public final class ClosePickerClickListener implements View.OnClickListener {
    public final TimeRangePickerSheet owner;

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }

    public ClosePickerClickListener(TimeRangePickerSheet owners) {
        this.owner = owners;
    }
}
