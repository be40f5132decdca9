/*
 * Binds the eleven payment-detail views of a PaymentViewHolder from source in one pass, each by id
 * and cast to the field's declared type. Card and bank sections arrive as two ConstraintLayout
 * Groups, so the holder can show or hide each whole section with one visibility call. Every lookup
 * is required, so the layout must contain all eleven ids even when only one payment method is
 * shown; a missing or mistyped view throws an IllegalStateException naming the field.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_ProfileAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  public CL_ProfileAdapter.PaymentViewHolder target;

  public CL_ProfileAdapter$PaymentViewHolder_ViewBinding(CL_ProfileAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;

    // spinner is bound as a plain TextView, so the holder sets its text and drawables directly.
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", TextView.class);
    target.cardNumber = Utils.castView(Utils.findRequiredView(source, R.id.card_number, "field 'cardNumber'"), R.id.card_number, "field 'cardNumber'", TextView.class);
    target.expiryDate = Utils.castView(Utils.findRequiredView(source, R.id.expiry_date, "field 'expiryDate'"), R.id.expiry_date, "field 'expiryDate'", TextView.class);
    // Cast to Group rather than a View container; the Group only lists the card views by
    // reference, so hiding it hides them without removing them from the layout.
    target.creditCardView = Utils.castView(Utils.findRequiredView(source, R.id.credit_card_view, "field 'creditCardView'"), R.id.credit_card_view, "field 'creditCardView'", Group.class);
    target.accountHolderName = Utils.castView(Utils.findRequiredView(source, R.id.account_holder_name, "field 'accountHolderName'"), R.id.account_holder_name, "field 'accountHolderName'", TextView.class);
    target.accountType = Utils.castView(Utils.findRequiredView(source, R.id.account_type, "field 'accountType'"), R.id.account_type, "field 'accountType'", TextView.class);
    target.accountHolderCountry = Utils.castView(Utils.findRequiredView(source, R.id.account_holder_country, "field 'accountHolderCountry'"), R.id.account_holder_country, "field 'accountHolderCountry'", TextView.class);
    target.routingNumber = Utils.castView(Utils.findRequiredView(source, R.id.routing_number, "field 'routingNumber'"), R.id.routing_number, "field 'routingNumber'", TextView.class);
    target.accountNumber = Utils.castView(Utils.findRequiredView(source, R.id.account_number, "field 'accountNumber'"), R.id.account_number, "field 'accountNumber'", TextView.class);
    // The only Button in this set; the holder attaches its click listener on every bind.
    target.changeDetails = Utils.castView(Utils.findRequiredView(source, R.id.change_details, "field 'changeDetails'"), R.id.change_details, "field 'changeDetails'", Button.class);
    // Same Group pattern as credit_card_view, covering the bank-account fields above.
    target.bankAccountInfo = Utils.castView(Utils.findRequiredView(source, R.id.bank_account_info, "field 'bankAccountInfo'"), R.id.bank_account_info, "field 'bankAccountInfo'", Group.class);
  }

  @Override
  public void unbind() {
    CL_ProfileAdapter.PaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any repeated unbind fails at the null check instead
    // of nulling an already-released holder.
    this.target = null;

    // Nulling each field drops the holder's references to views of the old layout; the order
    // mirrors the constructor's lookups.
    target.spinner = null;
    target.cardNumber = null;
    target.expiryDate = null;
    target.creditCardView = null;
    target.accountHolderName = null;
    target.accountType = null;
    target.accountHolderCountry = null;
    target.routingNumber = null;
    target.accountNumber = null;
    target.changeDetails = null;
    target.bankAccountInfo = null;
  }
}
