/*
 * Handles the arrival of the available shift configuration. It builds a list of shift options with
 * at most one preselected, shows them in a two-column grid, attaches selection handling and then
 * asks the activity to fetch shifts. A null response or null shift list instead shows a server
 * error snackbar whose retry runs MyShiftGridRetry, and closes the loading dialog.
 */
package app.clinician.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.GetAvailableShiftsConfig;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

import java.util.ArrayList;

import app.ui.SnackbarHelper;
import app.ui.adapters.ShiftAdapter;
import app.ui.helpers.ViewUtils;

public final class ShiftConfigObserver implements Observer {
    public final CL_MyShiftGridViewActivity activity;

    public ShiftConfigObserver(CL_MyShiftGridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GetAvailableShiftsConfig config = (GetAvailableShiftsConfig) obj;
        if (config != null && config.getAvailableShifts() != null) {
            // The copy is shallow, so its AvailableShift objects are the ones the response holds
            // and the flag resets below change them too.
            ArrayList<AvailableShift> shifts = new ArrayList<>(config.getAvailableShifts());
            for (int i = 0; i < shifts.size(); i++) {
                shifts.get(i).setSelected(false);
                shifts.get(i).setEnabled(true);
            }
            int indexOf;
            // The intent extra only decides the branch, but the value matched is the activity's
            // definitionType field. Without the extra, the '8_hr_shift' entry is preselected.
            // indexOf finds the entry through AvailableShift.equals.
            if (activity.getIntent().getStringExtra("definition_type") != null) {
                indexOf = shifts.indexOf(new AvailableShift(activity.definitionType));
            } else {
                indexOf = shifts.indexOf(new AvailableShift("8_hr_shift"));
            }
            // -1 means no entry matched, so every option stays unselected.
            if (indexOf != -1) {
                shifts.get(indexOf).setSelected(true);
            }
            ShiftAdapter adapter = new ShiftAdapter(shifts);
            activity.shiftConfigRV.setLayoutManager(new GridLayoutManager(activity, 2));
            ViewUtils.addGridSpacing(2, R.dimen._0sdp, false, activity.shiftConfigRV);
            activity.shiftConfigRV.setLayoutManager(new GridLayoutManager(activity, 2));
            activity.shiftConfigRV.setAdapter(adapter);
            adapter.setOnShiftSelectedListener(new ShiftSelectionListener(activity));
            // The fetch uses reload false and the activity's definitionType, even when the default
            // entry was the one preselected.
            activity.fetchShifts(false, activity.definitionType);
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new MyShiftGridRetry(activity));
            activity.dismissLoadingDialog();
        }
    }
}
