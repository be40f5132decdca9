/*
 * Observes the available shift configuration for the shift definition sheet, builds the shift
 * grid, and then loads the definitions. Every shift is first reset to unselected and enabled. The
 * shift named by the SHIFT_TYPE argument, defaulting to 8_hr_shift, is then selected, and when
 * that argument is present all shifts are disabled so the choice stays fixed. Once the grid and
 * its selection listener are in place, saved definitions are reused or fetched fresh. A null
 * config or shift list shows a retry snackbar instead.
 */
package app.ui.bottomsheet.callbacks;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.GetAvailableShiftsConfig;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinitionResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.SnackbarHelper;
import app.ui.adapters.ShiftAdapter;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public final class ShiftConfigObserver implements Observer {
    public final FAShiftDefinitionBS sheet;

    public ShiftConfigObserver(FAShiftDefinitionBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onChanged(Object o) {
        GetAvailableShiftsConfig config = (GetAvailableShiftsConfig) o;
        if (config != null && config.getAvailableShifts() != null) {
            // Copying gives the sheet its own list, but the AvailableShift objects inside are the
            // same ones the config holds, so the flag changes below affect them too.
            ArrayList<AvailableShift> shifts = new ArrayList<>(config.getAvailableShifts());
            for (int i = 0; i < shifts.size(); i++) {
                shifts.get(i).setSelected(false);
                shifts.get(i).setEnabled(true);
            }
            Bundle arguments = sheet.getArguments();
            int indexOf;
            if (arguments != null) {
                // a preset shift type locks the selection
                if (arguments.containsKey("SHIFT_TYPE")) {
                    for (int i = 0; i < shifts.size(); i++) {
                        shifts.get(i).setEnabled(false);
                    }
                }
                // The match relies on AvailableShift equality with a shift built from only the
                // type name. A missing key falls back to 8_hr_shift, and no match gives -1, so
                // nothing is selected.
                indexOf = shifts.indexOf(new AvailableShift(arguments.getString("SHIFT_TYPE", "8_hr_shift")));
            } else {
                indexOf = shifts.indexOf(new AvailableShift("8_hr_shift"));
            }
            if (indexOf != -1) {
                shifts.get(indexOf).setSelected(true);
            }
            ShiftAdapter adapter = new ShiftAdapter(shifts);
            sheet.shiftConfigRV.setLayoutManager(new GridLayoutManager(sheet.host, 2));
            ViewUtils.addGridSpacing(2, R.dimen._0sdp, false, sheet.shiftConfigRV);
            sheet.shiftConfigRV.setLayoutManager(new GridLayoutManager(sheet.host, 2));
            sheet.shiftConfigRV.setAdapter(adapter);
            if (indexOf != -1) {
                // The sheet's existing adapter, not the new ShiftAdapter, is told the selected
                // shift's hours.
                sheet.adapter.setPosition(shifts.get(indexOf).getShiftHr());
            }
            adapter.setOnShiftSelectedListener(new ShiftTypeSelectionListener(sheet, shifts, adapter));
            // A previously saved definition response is replayed instead of asking the server
            // again; without one, definitions are fetched using the type and cltype from the
            // sheet's post model.
            ShiftDefinitionResponseModel definitionResponse = sheet.savedShiftResponse;
            if (definitionResponse != null) {
                sheet.handleShiftDefinitionResponse(definitionResponse);
            } else {
                sheet.fetchShiftsForType(sheet.shiftPostModel.getDefinationsType(), sheet.shiftPostModel.getCltype());
            }
        } else {
            SnackbarHelper.getInstance(sheet.host).showServerErrorSnackbar(sheet.parent, new ShiftDefinitionSnackbarSyncListener(sheet));
            sheet.host.dismissLoadingDialog();
        }
    }
}
