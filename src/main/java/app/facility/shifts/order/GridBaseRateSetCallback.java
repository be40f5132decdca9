/*
 * Base-rate sheet callback for the multi-shift grid that sends the grid's shifts again once the
 * sheet reports a result.
 */
package app.facility.shifts.order;

import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

public final class GridBaseRateSetCallback implements SetBaseRateBottomSheet.Callback {
    public final OrderMultiShiftGridActivity gridActivity;

    public GridBaseRateSetCallback(OrderMultiShiftGridActivity gridActivity) {
        this.gridActivity = gridActivity;
    }

    @Override
    public final void onResult(Boolean actionSuccessful) {
        gridActivity.sendShifts();
    }
}
