/*
 * Snackbar retry with the same action as GridShiftDefinitionRetryActionCallback: onRetry calls
 * setupColorGuideLine on the grid activity and ignores the snackbar argument.
 */
package app.facility.shifts.order;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.ui.SnackbarHelper;

public final class GridShiftDefinitionRetryCallback implements SnackbarHelper.RetryCallback {
    public final OrderMultiShiftGridActivity gridActivity;

    public GridShiftDefinitionRetryCallback(OrderMultiShiftGridActivity gridActivity) {
        this.gridActivity = gridActivity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        gridActivity.setupColorGuideLine();
    }
}
