/*
 * Focuses a base rate row's input field, shows the soft keyboard for it through AppUtils using the
 * adapter's context, and puts the cursor after the last character.
 */
package app.ui.profilelisteners;

import android.widget.EditText;

import com.brasano.prnondemand.adapters.facility.profile.BaseRateChildAdapter;

import app.shifts.AppUtils;

public final class BaseRateFocusRunnable implements Runnable {
  public final BaseRateChildAdapter adapter;
  public final BaseRateChildAdapter.BaseRateViewHolder holder;

  @Override public final void run() {
    this.holder.baseRate.requestFocus();
    AppUtils.showKeyboard(this.adapter.context, this.holder.baseRate);
    // put the cursor at the end of the text
    EditText baseRate = this.holder.baseRate;
    // Selecting at the text length puts the caret at the end. For example, "45.50" has length 5,
    // so the caret lands after the final 0; empty text gives 0.
    baseRate.setSelection(baseRate.getText().length());
  }

  public BaseRateFocusRunnable(BaseRateChildAdapter adapter, BaseRateChildAdapter.BaseRateViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }
}
