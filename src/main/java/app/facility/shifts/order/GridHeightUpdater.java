/*
 * Runnable that, when run, gives the activity's grid view full width and a fixed height of 47 dp,
 * converted to pixels with UiUtils for the activity.
 */
package app.facility.shifts.order;

import android.widget.LinearLayout;

import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.ui.UiUtils;

public final class GridHeightUpdater implements Runnable {
    public final OrderMultiShiftGridActivity activity;

    public GridHeightUpdater(OrderMultiShiftGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(this.activity, 47));
        // A new LayoutParams object replaces the old one, so any margins or weight set earlier on
        // the grid are dropped.
        this.activity.gridView.setLayoutParams(params);
    }
}
