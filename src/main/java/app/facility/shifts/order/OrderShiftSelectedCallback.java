/*
 * Listener for ShiftAdapter picks that stores the picked shift's key, such as 8_hr_shift, in the
 * order activity's definitionType, replacing any earlier pick; nothing else is read from the
 * shift.
 */
package app.facility.shifts.order;

import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftActivity;

import app.ui.adapters.ShiftAdapter;

public final class OrderShiftSelectedCallback implements ShiftAdapter.OnShiftSelectedListener {
    public final OrderMultiShiftActivity activity;

    public OrderShiftSelectedCallback(OrderMultiShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShiftSelected(AvailableShift availableShift) {
        activity.definitionType = availableShift.getShiftKey();
    }
}
