/*
 * Handles the result of saving one base rate. With status 1, it either shows a dialog that reports
 * through the sheet's callback (special-note mode) or toasts and turns off the row's edit button.
 * Another status or a null result shows a retry dialog. The loading dialog is dismissed on every
 * path.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

import app.shifts.AppUtils;

public final class BaseRateResultObserver implements androidx.lifecycle.Observer {
    public final SetBaseRateBottomSheet sheet;
    public final BaseRate baseRate;
    /**
     * Adapter index of the edited row. It is used to refresh that row and is passed to both retry
     * listeners.
     */
    public final int position;

    public BaseRateResultObserver(SetBaseRateBottomSheet setBaseRateBottomSheet, BaseRate baseRate, int i) {
        this.sheet = setBaseRateBottomSheet;
        this.baseRate = baseRate;
        this.position = i;
    }

    @Override
    public final void onChanged(Object o) {
        GeneralResponseModel generalResponseModel = (GeneralResponseModel) o;
        if (generalResponseModel != null) {
            // Only status code 1 counts as success. Any other value goes to the error dialog
            // below.
            if (generalResponseModel.getStatusCode().intValue() == 1) {
                if (this.sheet.showSpecialNote) {
                    // In special-note mode with no callback set, a success shows nothing, and only
                    // the loading dialog is closed.
                    if (this.sheet.callback != null) {
                        AppUtils.showInfoDialogWithCallback(this.sheet.hostActivity, generalResponseModel.getMessage(), new BaseRateSavedListener(this.sheet));
                    }
                } else {
                    AppUtils.showToast(this.sheet.hostActivity, generalResponseModel.getMessage());
                    this.baseRate.setEditButton(false);
                    // Refreshes only this row so its edit button redraws off.
                    this.sheet.adapter.notifyItemChanged(this.position);
                }
            } else {
                // A server error shows the response's error text. BaseRateEditListener gets the
                // sheet, position and rate.
                AppUtils.showRetryDialog(this.sheet.hostActivity, generalResponseModel.getError(), new BaseRateEditListener(this.sheet, this.position, this.baseRate));
            }
        } else {
            // A null result uses the generic retry text and a different listener,
            // BaseRateRevertListener, with the same arguments.
            AppUtils.showRetryDialog(this.sheet.hostActivity, this.sheet.getString(R.string.some_thing_went_wrong_tap_to_retry), new BaseRateRevertListener(this.sheet, this.position, this.baseRate));
        }
        this.sheet.hostActivity.dismissLoadingDialog();
    }
}
