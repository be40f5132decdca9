/*
 * Snackbar retry after a null available-shifts reply; onRetry calls loadSkillTypes, the same call
 * OrderShiftClinicianDataObserver makes once clinician data has loaded.
 */
package app.facility.shifts.order;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftActivity;

import app.ui.SnackbarHelper;

public final class OrderShiftAvailableShiftsRetryActionCallback implements SnackbarHelper.RetryCallback {
    public final OrderMultiShiftActivity activity;

    public OrderShiftAvailableShiftsRetryActionCallback(OrderMultiShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadSkillTypes();
    }
}
