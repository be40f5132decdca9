/*
 * Snackbar retry after a null clinician-data reply; onRetry calls loadClinicianTypes on the order
 * activity again, ignoring the snackbar passed in.
 */
package app.facility.shifts.order;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftActivity;

import app.ui.SnackbarHelper;

public final class OrderShiftClinicianRetryActionCallback implements SnackbarHelper.RetryCallback {
    public final OrderMultiShiftActivity activity;

    public OrderShiftClinicianRetryActionCallback(OrderMultiShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadClinicianTypes();
    }
}
