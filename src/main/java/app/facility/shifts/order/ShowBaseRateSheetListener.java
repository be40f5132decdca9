/*
 * Dialog button callback that opens the base-rate bottom sheet for the activity's current base
 * rate. The rate is wrapped in a one-item list, the special note is turned on, and a grid callback
 * is attached to receive the outcome.
 */
package app.facility.shifts.order;

import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

import app.ui.ButtonCallback;

import java.util.ArrayList;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class ShowBaseRateSheetListener implements ButtonCallback {
    public final OrderMultiShiftGridActivity activity;

    public ShowBaseRateSheetListener(OrderMultiShiftGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        ArrayList<BaseRate> list = new ArrayList<>();
        list.add(this.activity.baseRate);
        SetBaseRateBottomSheet sheet = new SetBaseRateBottomSheet(list);
        // With showSpecialNote on, a successful save in BaseRateResultObserver shows a dialog that
        // reports back through callback. It does not toast and refresh the row in place.
        sheet.showSpecialNote = true;
        // This must be set before show(). The result observer shows the success dialog only when
        // callback is non-null.
        sheet.callback = new GridBaseRateSetCallback(this.activity);
        sheet.show(this.activity.getSupportFragmentManager(), sheet.getTag());
    }
}
