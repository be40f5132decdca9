/*
 * Answers a confirm-or-cancel dialog about one edited base rate. Confirm submits the rate for its
 * row. Cancel copies the stored old rate back into the hourly rate and asks the adapter to redraw
 * that row, so position must be the row's adapter index.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

import app.ui.DialogActionCallback;

public class BaseRateEditListener implements DialogActionCallback {
    private final SetBaseRateBottomSheet sheet;
  private final int position;
  private final BaseRate rate;

    public BaseRateEditListener(SetBaseRateBottomSheet fragment, int pos, BaseRate data) {
        this.sheet = fragment;
  this.position = pos;
  this.rate = data;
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
