/*
 * Implements the shift-definition sheet's host callback type and keeps a reference to the grid
 * activity. Its body does nothing beyond storing that reference.
 */
package app.facility.shifts.order;

import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

public class ShiftDefinitionCallback implements FAShiftDefinitionBS.ShiftHostCallback {
    public final OrderMultiShiftGridActivity activity;

    public ShiftDefinitionCallback(OrderMultiShiftGridActivity activity) {
        this.activity = activity;
    }
}
