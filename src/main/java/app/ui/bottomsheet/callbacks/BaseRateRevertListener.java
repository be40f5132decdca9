/*
 * Handles the dialog that asks whether to keep a changed base rate. Confirm calls submitBaseRate
 * with the row index and rate. Cancel resets hourlyBaseRate to getOldBaseRate() and calls
 * notifyItemChanged on the sheet's adapter for that same index.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

import app.ui.DialogActionCallback;

public class BaseRateRevertListener implements DialogActionCallback {
    private final SetBaseRateBottomSheet sheet;
  private final int position;
  private final BaseRate rate;

    public BaseRateRevertListener(SetBaseRateBottomSheet fragment, int pos, BaseRate rate) {
        this.sheet = fragment;
  this.position = pos;
  this.rate = rate;
    }

    @Override
    public void onConfirm() {
        sheet.submitBaseRate(position, rate);
    }

    @Override
    public void onCancel() {
    rate.setHourlyBaseRate(rate.getOldBaseRate());
        sheet.adapter.notifyItemChanged(position);
    }
}
