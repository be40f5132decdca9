/*
 * Fills the shift-length picker from the available-shifts config. Each entry is reset to enabled
 * and unselected, and the 8_hr_shift entry is then preselected if it is present. The list is shown
 * in a two-column grid through ShiftAdapter, with OrderShiftSelectedCallback as its listener. A
 * null config or a null shift list shows a retry snackbar that calls loadSkillTypes, and the
 * loading dialog is dismissed either way.
 */
package app.facility.shifts.order;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.GetAvailableShiftsConfig;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftActivity;

import app.ui.adapters.ShiftAdapter;
import app.ui.SnackbarHelper;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public final class OrderShiftAvailableShiftsObserver implements Observer {

    public final OrderMultiShiftActivity activity;

    public OrderShiftAvailableShiftsObserver(OrderMultiShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        GetAvailableShiftsConfig config = (GetAvailableShiftsConfig) o;
        if (config != null && config.getAvailableShifts() != null) {
            // Works on a new list: the flags set here go onto the same shift objects, but the
            // config's own list is not resized or reordered.
            ArrayList list = new ArrayList<>(config.getAvailableShifts());
            for (int i = 0; i < list.size(); i++) {
                ((AvailableShift) list.get(i)).setSelected(false);
                ((AvailableShift) list.get(i)).setEnabled(true);
            }
            // The 8 hour shift starts out selected
            int indexOf = list.indexOf(new AvailableShift("8_hr_shift"));
            if (indexOf != -1) {
                ((AvailableShift) list.get(indexOf)).setSelected(true);
            }
            ShiftAdapter adapter = new ShiftAdapter(list);
            activity.shiftConfigRV.setLayoutManager(new GridLayoutManager(activity, 2));
            ViewUtils.addGridSpacing(2, R.dimen._0sdp, false, activity.shiftConfigRV);
            activity.shiftConfigRV.setLayoutManager(new GridLayoutManager(activity, 2));
            activity.shiftConfigRV.setAdapter(adapter);
            // Picks made in the adapter are written to the activity's definitionType.
            adapter.setOnShiftSelectedListener(new OrderShiftSelectedCallback(activity));
            activity.dismissLoadingDialog();
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new OrderShiftAvailableShiftsRetryCallback(activity));
            activity.dismissLoadingDialog();
        }
    }
}
