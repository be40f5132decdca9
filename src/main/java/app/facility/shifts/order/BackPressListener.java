/*
 * Dialog button callback that takes the grid activity back by calling its onBackPressed when the
 * button fires.
 */
package app.facility.shifts.order;

import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class BackPressListener implements ButtonCallback {
    public final OrderMultiShiftGridActivity activity;

    public BackPressListener(OrderMultiShiftGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // The dialog and action arguments are ignored, so every button wired to this listener has
        // the same effect.
        this.activity.onBackPressed();
    }
}
