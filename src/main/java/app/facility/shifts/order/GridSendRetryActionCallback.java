/*
 * Snackbar retry that calls sendShifts on the multi-shift grid again; it holds no post model, so
 * the resend uses whatever the activity holds when onRetry runs.
 */
package app.facility.shifts.order;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.ui.SnackbarHelper;

public final class GridSendRetryActionCallback implements SnackbarHelper.RetryCallback {
    public final OrderMultiShiftGridActivity gridActivity;

    public GridSendRetryActionCallback(OrderMultiShiftGridActivity gridActivity) {
        this.gridActivity = gridActivity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        gridActivity.sendShifts();
    }
}
