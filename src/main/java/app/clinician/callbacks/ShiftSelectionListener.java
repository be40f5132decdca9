/*
 * Shift-picker callback for the My Shifts grid screen. It stores the chosen shift's key in the
 * activity's definitionType and calls fetchShifts with true and that key.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

import app.ui.adapters.ShiftAdapter;

// Saves the selected shift key and re-fetches shifts for it.
public final class ShiftSelectionListener implements ShiftAdapter.OnShiftSelectedListener {

    private final CL_MyShiftGridViewActivity activity;

    public ShiftSelectionListener(CL_MyShiftGridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShiftSelected(AvailableShift availableShift) {
        // The key is saved on the activity before the fetch, so later code that reads
        // definitionType sees the same key this fetch used.
        activity.definitionType = availableShift.getShiftKey();
        activity.fetchShifts(true, activity.definitionType);
    }
}
