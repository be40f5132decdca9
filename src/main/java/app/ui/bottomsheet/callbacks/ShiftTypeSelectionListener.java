/*
 * Handles a shift type picked in ShiftAdapter. If the sheet has unsaved changes, the switch is
 * passed to a confirmation dialog. Otherwise the shift is applied at once and its shifts are
 * fetched. The shift list and adapter are kept only to hand on to that confirmation path.
 */
package app.ui.bottomsheet.callbacks;

import app.shifts.AppUtils;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;
import app.ui.adapters.ShiftAdapter;

import java.util.ArrayList;

public final class ShiftTypeSelectionListener implements ShiftAdapter.OnShiftSelectedListener {
    public final FAShiftDefinitionBS sheet;
    public final ArrayList<AvailableShift> shifts;
    public final ShiftAdapter picker;

    public ShiftTypeSelectionListener(FAShiftDefinitionBS sheet,
                                      ArrayList<AvailableShift> shifts,
                                      ShiftAdapter picker) {
        this.sheet = sheet;
        this.shifts = shifts;
        this.picker = picker;
    }

    @Override
    public final void onShiftSelected(AvailableShift shift) {
        // With unsaved changes, switching waits for confirmation. ShiftSelectionListener receives
        // the shift, list and adapter.
        if (sheet.hasUnsavedChanges) {
            AppUtils.showConfirmDialog(sheet.host, sheet.getString(R.string.you_have_some_unsaved_changes),
                    new ShiftSelectionListener(sheet, shift, shifts, picker));
        } else {
            // The definitions type is stored first because the fetch reads it back from the post
            // model. The adapter's position is set from the shift's hour value.
            sheet.shiftPostModel.setDefinationsType(shift.getShiftKey());
            sheet.adapter.setPosition(shift.getShiftHr());
            sheet.fetchShiftsForType(sheet.shiftPostModel.getDefinationsType(),
                    sheet.shiftPostModel.getCltype());
        }
    }
}
