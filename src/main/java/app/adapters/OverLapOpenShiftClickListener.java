/*
 * Copies the checked state of a checkbox in an overlapping-open-shifts list onto the bottom
 * sheet's shift, reached by casting the adapter's listener to OverlapShiftAdapterListener2. A
 * checked box marks the shift at the captured position "accept" and an unchecked box marks it
 * "posted". Nothing is redrawn.
 */
package app.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.brasano.prnondemand.adapters.clinician.CL_OverLapOpenShiftAdapter;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;

import app.ui.bottomsheet.callbacks.OverlapShiftAdapterListener2;

public final class OverLapOpenShiftClickListener implements View.OnClickListener {
    public final CL_OverLapOpenShiftAdapter adapter;
    public final int position;
    public final MultiShift multiShift;

    public OverLapOpenShiftClickListener(
            CL_OverLapOpenShiftAdapter adapter,
            int position,
            MultiShift multiShift
    ) {
        this.adapter = adapter;
        this.position = position;
        this.multiShift = multiShift;
    }

    @Override
    public void onClick(View v) {
        int position = this.position;
        // The clicked view must be an AppCompatCheckBox. A compound button toggles before its
        // click listener runs, so isChecked gives the new state.
        AppCompatCheckBox box = (AppCompatCheckBox) v;
        CL_OverLapOpenShiftAdapter.ShiftSelectionListener listener = adapter.listener;
        if (listener != null) {
            // The captured position indexes sheet.shift.getMultiShifts(), so the adapter's rows
            // must keep that list's order.
            if (box.isChecked()) {
                ((OverlapShiftAdapterListener2) listener).sheet
                        .shift.getMultiShifts().get(position).setStatus("accept");
            } else {
                ((OverlapShiftAdapterListener2) listener).sheet
                        .shift.getMultiShifts().get(position).setStatus("posted");
            }
        }
    }
}
