/*
 * A tap on a base rate row that is not yet in edit mode is turned into a click on the row's edit
 * button. That runs whatever listener the button has.
 */
package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.BaseRateChildAdapter;
import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;

public final class BaseRateAutoEditClickListener implements View.OnClickListener {
  public final BaseRate baseRate;
  public final BaseRateChildAdapter.BaseRateViewHolder holder;

  @Override public final void onClick(View view) {
    // If the row is already in edit mode, the tap is ignored, so the edit button is not pressed a
    // second time.
    if (!this.baseRate.isEditButton()) {
      this.holder.edit.performClick();
    }
  }

  public BaseRateAutoEditClickListener(BaseRate baseRate, BaseRateChildAdapter.BaseRateViewHolder holder) {
    this.baseRate = baseRate;
    this.holder = holder;
  }
}
