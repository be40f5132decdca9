/*
 * Handles a tap on an order grid cell using state owned by OrderMultiShiftGridActivity. When
 * isThemeEnabled is set, the tap only shows a batch limit dialog. In purple theme it raises a
 * selected shift's updated rush hour up to maxColumns. Otherwise it raises the order while it is
 * below defaultBatchSize and refuses shifts dated before the user's current time. Outside the
 * isThemeEnabled case, the row is always redrawn and hasUnsavedChanges is set to true, even when
 * nothing changed.
 */
package app.ui.adapters;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.FA_OrderShiftGridAdapter;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.shifts.AppUtils;
import app.ui.ErrorLogger;
import app.facility.shifts.order.ShiftGridAdapterCallback;

import java.util.Date;

/**
 * Click listener for FA_OrderShiftGridAdapter rows: raises the row's order or rush hour.
 */
public final class OrderShiftClickListener implements View.OnClickListener {
    public final FA_OrderShiftGridAdapter.JobViewHolder viewHolder;
    public final ShiftModel shift;

    public OrderShiftClickListener(FA_OrderShiftGridAdapter.JobViewHolder viewHolder, ShiftModel shift) {
        this.viewHolder = viewHolder;
        this.shift = shift;
    }

    @Override
    public void onClick(View v) {
        if (viewHolder.adapter.clickListener != null) {
            int itemPosition = viewHolder.getAdapterPosition();
            OrderMultiShiftGridActivity activity = ((ShiftGridAdapterCallback) viewHolder.adapter.clickListener).activity;
            if (activity.gridAdapter.isThemeEnabled) {
                AppUtils.showInfoDialog(activity, activity.getString(R.string.batch_limit_exceed));
            } else {
                if (activity.gridAdapter.isPurpleTheme) {
                    if (shift.isSelected()) {
                        // update the rush hour thereby the base rate to reflect the custom base rate
                        if (shift.getUpdatedRushHour() < activity.maxColumns) {
                            // For example, rush hour 2 with maxColumns 4 becomes 3; at 4 the toast
                            // below is shown instead.
                            shift.setUpdatedRushHour(shift.getUpdatedRushHour() + 1);
                        } else {
                            // The earlier toast is cancelled first, so repeated taps replace the
                            // message instead of queueing copies.
                            if (activity.toast != null)
                                activity.toast.cancel();

                            activity.toast = AppUtils.makeToast(activity, "You have reached the maximum base rate limit.");
                        }
                    } else {
                        // An unselected shift cannot get a custom base rate; this message uses its
                        // own toast field.
                        if (activity.alternateToast != null)
                            activity.alternateToast.cancel();

                        activity.alternateToast = AppUtils.makeToast(activity, "You can't update the base rate with 0 ORDER");
                    }
                } else {
                    // At or above defaultBatchSize the tap changes nothing but still reaches the
                    // redraw below.
                    if (shift.getOrder() < activity.defaultBatchSize) {
                        Date date = AppUtils.parseDateInUserZone(activity, shift.getDateTime(), "yyyy-MM-dd HH:mm:ss");
                        try {
                            // A null parse result skips the past-time check and lets the order
                            // increase.
                            if (date != null && (date.before(AppUtils.getUserDate(activity)))) {
                                AppUtils.showInfoDialog(activity, activity.getString(R.string.sorry_you_cant_create_previous_time_shifts));
                            } else {

                                // A negative order jumps by 2, so -1 becomes 1; 0 becomes 1 and 2
                                // becomes 3.
                                shift.setOrder(shift.getOrder() < 0 ? shift.getOrder() + 2 : shift.getOrder() + 1);

                                activity.reset.show();
                            }
                            // Runs after either branch, so a shift refused as past is still marked
                            // selected.
                            shift.setSelected(true);
                        } catch (Exception e) {
                            // Any exception from the date check or the updates is reported, and
                            // the redraw below still runs.
                            ErrorLogger.reportException(e);
                        }
                    }
                }
                activity.gridAdapter.notifyItemChanged(itemPosition);
                activity.hasUnsavedChanges = Boolean.TRUE;
            }
        }
    }
}
