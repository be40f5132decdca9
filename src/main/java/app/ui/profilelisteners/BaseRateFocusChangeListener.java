/*
 * Puts an AmountInputFilter, with the fixed arguments shown, on the base rate field while it has
 * focus. It takes the filter away again when focus leaves.
 */
package app.ui.profilelisteners;

import android.text.InputFilter;
import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.BaseRateChildAdapter;

import app.ui.AmountInputFilter;

public final class BaseRateFocusChangeListener implements View.OnFocusChangeListener {
  public final BaseRateChildAdapter.BaseRateViewHolder holder;

  @Override public final void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      // A new filter instance is created each time focus is gained.
      this.holder.baseRate.setFilters(new InputFilter[]{new AmountInputFilter(5, 2, 1000.0, 0.0)});
    } else {
      // setFilters with an empty array removes every filter on the field, including any set in the
      // layout.
      this.holder.baseRate.setFilters(new InputFilter[0]);
    }
  }

  public BaseRateFocusChangeListener(BaseRateChildAdapter.BaseRateViewHolder holder) {
    this.holder = holder;
  }
}
