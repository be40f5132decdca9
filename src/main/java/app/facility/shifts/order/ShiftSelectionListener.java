/*
 * Handles a checked-state change. When the activity has ordered shifts, the checked state hides or
 * shows the reset control and sets the grid adapter's purple theme. Otherwise a check is undone
 * and the user is asked to select a shift.
 */
package app.facility.shifts.order;

import android.widget.CompoundButton;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.shifts.AppUtils;

public final class ShiftSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final OrderMultiShiftGridActivity activity;

    public ShiftSelectionListener(OrderMultiShiftGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (activity.hasOrderedShifts()) {
            if (isChecked) {
                activity.reset.hide();
            } else {
                activity.reset.show();
            }
            activity.gridAdapter.isPurpleTheme = isChecked;
            // Setting the theme flag alone changes nothing on screen. This rebinds every cell so
            // the new flag is drawn.
            activity.gridAdapter.notifyDataSetChanged();
        } else if (isChecked) {
            // With no ordered shifts, only a check is reverted. Unchecking in that state does
            // nothing.
            activity.increaseBaseRate.setChecked(false);
            AppUtils.showInfoDialog(activity, activity.getString(R.string.please_select_atleast_one_shift));
        }
    }
}
