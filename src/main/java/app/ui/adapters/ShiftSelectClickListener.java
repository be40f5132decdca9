/*
 * Keeps a single selected shift in the shift adapter. A tap marks the shift selected and clears
 * the one selected before it. It stores old and new positions in the adapter's lastSelected and
 * selectedPosition fields. It reports the tapped shift to the adapter's shiftSelectedListener on
 * every tap.
 */
package app.ui.adapters;

import android.view.View;

import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift;

public final class ShiftSelectClickListener implements View.OnClickListener {
  public final ShiftAdapter adapter;
  public final AvailableShift shift;
  public final int position;

  @Override public final void onClick(View view) {
    // find the currently selected shift if it is not known yet
    if (this.adapter.selectedPosition == -1) {
      for (int i = 0; i < this.adapter.shifts.size(); i++) {
        if (this.adapter.shifts.get(i).isSelected()) {
          this.adapter.selectedPosition = i;
        }
      }
    }
    // Tapping a shift that is already selected changes no state, but the listener below is still
    // told about it.
    if (!this.shift.isSelected()) {
      this.shift.setSelected(true);
      if (this.adapter.selectedPosition != -1) {
        this.adapter.shifts.get(this.adapter.selectedPosition).setSelected(false);
        this.adapter.notifyItemChanged(this.adapter.selectedPosition);
      }
      // For example, with shift 1 selected and shift 3 tapped: shift 1 is cleared and redrawn,
      // lastSelected becomes 1 and selectedPosition becomes 3. If nothing was selected,
      // lastSelected becomes -1.
      this.adapter.lastSelected = this.adapter.selectedPosition;
      this.adapter.selectedPosition = this.position;
      this.adapter.notifyItemChanged(this.position);
    }
    // The shift comes from the list by position, not from the captured field. The listener is
    // called with no null check, so it must be set before any tap.
    this.adapter.shiftSelectedListener.onShiftSelected(this.adapter.shifts.get(this.position));
  }

  public ShiftSelectClickListener(ShiftAdapter adapter, AvailableShift shift, int position) {
    this.adapter = adapter;
    this.shift = shift;
    this.position = position;
  }
}
