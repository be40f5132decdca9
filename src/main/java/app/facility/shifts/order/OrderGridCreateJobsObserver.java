/*
 * Handles the reply to sending the grid's shifts. Code 1 marks the result changed, hides reset,
 * clears unsaved changes and shows the message with a BackPressListener. Code 2 shows the error
 * with a ShowBaseRateSheetListener, and other codes only show the error. A null reply offers
 * GridSendRetryCallback, which calls sendShifts again, and the loading dialog is dismissed on
 * every path.
 */
package app.facility.shifts.order;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.CreateMultipleJobsResponseModel;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class OrderGridCreateJobsObserver implements Observer {

    public final OrderMultiShiftGridActivity gridActivity;

    public OrderGridCreateJobsObserver(OrderMultiShiftGridActivity gridActivity) {
        this.gridActivity = gridActivity;
    }

    @Override
    public final void onChanged(Object o) {
        CreateMultipleJobsResponseModel model = (CreateMultipleJobsResponseModel) o;
        if (model != null) {
            if (model.getStatusCode().intValue() == 1) {
                // The state is updated before the dialog opens, so it holds even if the dialog's
                // callback never runs.
                gridActivity.resultChanged = true;
                gridActivity.reset.hide();
                gridActivity.hasUnsavedChanges = Boolean.FALSE;
                AppUtils.showInfoDialogWithCallback(gridActivity, model.getMessage(), new BackPressListener(gridActivity));
            } else if (model.getStatusCode().intValue() == 2) {
                AppUtils.showInfoDialogWithCallback(gridActivity, model.getError(), new ShowBaseRateSheetListener(gridActivity));
            } else {
                AppUtils.showInfoDialog(gridActivity, model.getError());
            }
        } else {
            SnackbarHelper.getInstance(gridActivity).showServerErrorSnackbar(gridActivity.parent, new GridSendRetryCallback(gridActivity));
        }
        gridActivity.dismissLoadingDialog();
    }
}
