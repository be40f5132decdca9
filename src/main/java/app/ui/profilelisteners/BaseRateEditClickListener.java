/*
 * Handles the edit button of one base rate row as a two-step control. The first click puts the row
 * into edit mode. A click while in edit mode submits the typed rate through the
 * SetBaseRateBottomSheet. The adapter's editingPosition field allows one row in edit mode at a
 * time, with -1 meaning none.
 */
package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.BaseRateChildAdapter;
import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

import app.ui.bottomsheet.callbacks.BaseRateChildAdapterCallback;

public final class BaseRateEditClickListener implements View.OnClickListener {
  public final BaseRateChildAdapter adapter;
  public final int position;
  public final BaseRateChildAdapter.BaseRateViewHolder holder;
  public final BaseRate baseRate;

  @Override public final void onClick(View view) {
    int editPosition = this.adapter.editingPosition;
    // leave edit mode on the row that was edited before
    if (editPosition != -1 && editPosition != this.position) {
      this.adapter.rates.get(editPosition).setEditButton(false);
      this.adapter.notifyItemChanged(this.adapter.editingPosition);
    }
    this.adapter.editingPosition = this.position;
    // With no rateEditListener, only the editingPosition update happens. The listener must also be
    // a BaseRateChildAdapterCallback, or the cast below throws.
    if (this.adapter.rateEditListener != null) {
      // An empty field stores 0.0. Other text is parsed with Double.valueOf, which throws
      // NumberFormatException for text that is not a number.
      if (this.holder.baseRate.getText().length() > 0) {
        this.baseRate.setNewBaseRate(Double.valueOf(this.holder.baseRate.getText().toString()));
      } else {
        this.baseRate.setNewBaseRate(0.0);
      }
      SetBaseRateBottomSheet sheet = ((BaseRateChildAdapterCallback) this.adapter.rateEditListener).sheet;
      // The typed rate is stored on the model on both clicks, but it is submitted with its
      // position only when the row was already in edit mode.
      if (this.baseRate.isEditButton()) {
        sheet.submitBaseRate(this.position, this.baseRate);
      } else {
        this.baseRate.setEditButton(true);
        // The row is redrawn through the sheet's adapter so it shows edit mode.
        sheet.adapter.notifyItemChanged(this.position);
      }
    }
  }

  public BaseRateEditClickListener(BaseRateChildAdapter adapter, int position, BaseRateChildAdapter.BaseRateViewHolder holder, BaseRate baseRate) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
    this.baseRate = baseRate;
  }
}
