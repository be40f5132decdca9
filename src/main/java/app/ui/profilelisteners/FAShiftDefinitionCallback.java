package app.ui.profilelisteners;

import com.brasano.prnondemand.adapters.facility.profile.FA_ShiftDefinitionAdapter;

import app.shift.picker.TimeRangePickerSheet;

/**
 * Holds the shift definition adapter and the row position for a time range picker.
 */
public final class FAShiftDefinitionCallback implements TimeRangePickerSheet.TimeRangeListener {
  public final FA_ShiftDefinitionAdapter adapter;
  public final int position;

  public FAShiftDefinitionCallback(FA_ShiftDefinitionAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
