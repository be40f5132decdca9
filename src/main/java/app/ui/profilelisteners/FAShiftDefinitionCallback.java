/*
 * Receives the start and end times picked in a TimeRangePickerSheet for one row of the shift
 * definition adapter. The row is fixed by the position given at creation.
 */
package app.ui.profilelisteners;

import com.brasano.prnondemand.adapters.facility.profile.FA_ShiftDefinitionAdapter;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinition;

import app.shift.picker.TimeRangePickerSheet;
import app.shifts.AppUtils;

import java.util.Calendar;

public final class FAShiftDefinitionCallback implements TimeRangePickerSheet.TimeRangeListener {
  public final FA_ShiftDefinitionAdapter adapter;
  public final int position;

  public FAShiftDefinitionCallback(FA_ShiftDefinitionAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * Stores the picked range on the row's shift definition as "HH:mm:ss" and redraws that row.
   */
  @Override
  public void onTimeSelected(Calendar startTime, Calendar endTime) {
    // The stored position must still index the adapter's list. If rows are removed in between,
    // IndexOutOfBoundsException is thrown or a different row is changed.
    ShiftDefinition definition = adapter.shifts.get(position);
    definition.setStartTime(AppUtils.formatTime(startTime));
    definition.setEndTime(AppUtils.formatTime(endTime));
    // The redraw is needed because the list item is changed in place and the adapter is not told
    // otherwise.
    adapter.notifyItemChanged(position);
  }
}
