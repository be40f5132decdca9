/*
 * Fills the payment sheet's two option fields from the inflated layout, throwing if either id is
 * missing or is not a TextView. unbind clears both fields again.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class ChoosePaymentInfoBottomSheet_ViewBinding implements Unbinder {
  public ChoosePaymentInfoBottomSheet target;

  public ChoosePaymentInfoBottomSheet_ViewBinding(ChoosePaymentInfoBottomSheet target,
      View source) {
    this.target = target;

    target.creditCard = Utils.castView(Utils.findRequiredView(source, R.id.credit_card, "field 'creditCard'"), R.id.credit_card, "field 'creditCard'", TextView.class);
    target.bankAccount = Utils.castView(Utils.findRequiredView(source, R.id.bank_account, "field 'bankAccount'"), R.id.bank_account, "field 'bankAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoosePaymentInfoBottomSheet target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditCard = null;
    target.bankAccount = null;
  }
}
