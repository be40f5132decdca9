/*
 * Undoes order grid taps on long press using the same OrderMultiShiftGridActivity state as the tap
 * handler. In purple theme it zeroes a selected shift's updated rush hour. Otherwise it resets the
 * order, clears the selection and restores the original rush hour. Unsaved changes are then
 * recomputed from the whole grid rather than set to true.
 */
package app.ui.adapters;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.FA_OrderShiftGridAdapter;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.shifts.AppUtils;
import app.facility.shifts.order.GridShiftGridAdapterCallback;

/**
 * Long-press listener for FA_OrderShiftGridAdapter rows: resets the row's order or rush hour.
 */
public final class OrderShiftLongPressListener implements View.OnLongClickListener {
    public final FA_OrderShiftGridAdapter.JobViewHolder viewHolder;
    public final ShiftModel shift;

    public OrderShiftLongPressListener(FA_OrderShiftGridAdapter.JobViewHolder viewHolder, ShiftModel shift) {
        this.viewHolder = viewHolder;
        this.shift = shift;
    }

    @Override
    public boolean onLongClick(View v) {
        if (viewHolder.adapter.longClickListener != null) {
            int itemPosition = viewHolder.getAdapterPosition();
            OrderMultiShiftGridActivity activity = ((GridShiftGridAdapterCallback) viewHolder.adapter.longClickListener).gridActivity;
            // As with taps, an enabled theme blocks the reset and shows only the batch limit
            // dialog.
            if (activity.gridAdapter.isThemeEnabled) {
                AppUtils.showInfoDialog(activity, activity.getString(R.string.batch_limit_exceed));
            } else {
                if (activity.gridAdapter.isPurpleTheme) {
                    if (shift.isSelected()) {
                        shift.setUpdatedRushHour(0);
                    }
                } else {
                    // The order is reset on the item taken from activity.gridItems at the holder's
                    // index. Selection and rush hour are reset on the shift bound to this
                    // listener.
                    ShiftModel item = (ShiftModel) activity.gridItems.get(itemPosition);
                    // A shift with a need goes back to 0 and one without goes back to -1. For
                    // example, need 3 gives 0 and need 0 gives -1; a later tap turns either into
                    // 1.
                    item.setOrder(item.getNeed() > 0 ? 0 : -1);
                    shift.setSelected(false);
                    shift.setUpdatedRushHour(shift.getOriginalRushHour());
                }

                activity.gridAdapter.notifyItemChanged(itemPosition);
                activity.hasUnsavedChanges = activity.hasOrderedShifts();
            }
        }
        // false reports the long press as unhandled in every branch.
        return false;
    }
}
