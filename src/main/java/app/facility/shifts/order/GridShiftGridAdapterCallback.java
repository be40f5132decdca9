/*
 * Long-click listener for the order grid's adapter that only keeps the grid activity; it overrides
 * no methods, so any behaviour comes from the interface itself.
 */
package app.facility.shifts.order;

import com.brasano.prnondemand.adapters.facility.FA_OrderShiftGridAdapter;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

public final class GridShiftGridAdapterCallback implements FA_OrderShiftGridAdapter.OnShiftLongClickListener {
    public final OrderMultiShiftGridActivity gridActivity;

    public GridShiftGridAdapterCallback(OrderMultiShiftGridActivity gridActivity) {
        this.gridActivity = gridActivity;
    }
}
