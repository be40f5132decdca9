/*
 * Implements the grid adapter's shift-click listener type and keeps a reference to the grid
 * activity. Its body does nothing beyond storing that reference.
 */
package app.facility.shifts.order;

import com.brasano.prnondemand.adapters.facility.FA_OrderShiftGridAdapter;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

public final class ShiftGridAdapterCallback implements FA_OrderShiftGridAdapter.OnShiftClickListener {
    public final OrderMultiShiftGridActivity activity;

    public ShiftGridAdapterCallback(OrderMultiShiftGridActivity activity) {
        this.activity = activity;
    }

}
