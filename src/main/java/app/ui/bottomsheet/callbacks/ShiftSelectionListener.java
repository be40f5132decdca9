/*
 * Confirms or rolls back a switch to another available shift on the shift-definition sheet. The
 * ShiftAdapter's lastSelected gives the index, in the shift list, of the shift chosen before.
 * Confirm moves the selection to the new shift, reloads shifts for its type and clears
 * hasUnsavedChanges. Cancel puts the selection back.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import java.util.ArrayList;

import app.ui.adapters.ShiftAdapter;
import app.ui.DialogActionCallback;

public class ShiftSelectionListener implements DialogActionCallback {
    private final FAShiftDefinitionBS sheet;
  private final AvailableShift shift;
  private final ArrayList shifts;
  private final ShiftAdapter selector;

    public ShiftSelectionListener(FAShiftDefinitionBS fragment, AvailableShift shift, ArrayList shifts, ShiftAdapter shiftAdapter) {
        this.sheet = fragment;
  this.shift = shift;
  this.shifts = shifts;
  this.selector = shiftAdapter;
    }

    @Override
    public void onConfirm() {
    shift.setSelected(true);
    AvailableShift prev = (AvailableShift) shifts.get(selector.lastSelected);
    prev.setSelected(false);
    // The type is stored on shiftPostModel before the fetch, because the fetch call reads it back
    // from that model.
    sheet.shiftPostModel.setDefinationsType(shift.getShiftKey());
    sheet.adapter.setPosition(shift.getShiftHr());

    sheet.fetchShiftsForType(sheet.shiftPostModel.getDefinationsType(), sheet.shiftPostModel.getCltype());
    selector.notifyDataSetChanged();
    sheet.hasUnsavedChanges = false;
    }

    @Override
    public void onCancel() {
    shift.setSelected(false);
    AvailableShift prev = (AvailableShift) shifts.get(selector.lastSelected);
    prev.setSelected(true);
    // selectedPosition goes back to lastSelected so that it matches the shift just marked as
    // selected again.
    selector.selectedPosition = selector.lastSelected;
    selector.notifyDataSetChanged();
    }
}
