/*
 * Connects a PaymentViewHolder to its payment-detail layout using ButterKnife. The constructor
 * binds ten required views to holder fields. Eight are TextViews, and two are ConstraintLayout
 * Groups that the holder uses to show or hide the card rows and the bank-account rows as blocks.
 * unbind nulls all ten fields. No listeners are set here, because the holder attaches its own
 * click handling when it binds data.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FacilityProfileAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  public FacilityProfileAdapter.PaymentViewHolder target;

  public FacilityProfileAdapter$PaymentViewHolder_ViewBinding(
      FacilityProfileAdapter.PaymentViewHolder target, View source) {
    this.target = target;

    // The spinner id is cast to a plain TextView, so the layout's view at this id must be a
    // TextView or a subclass, or castView throws.
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", TextView.class);
    target.cardNumber = Utils.castView(Utils.findRequiredView(source, R.id.card_number, "field 'cardNumber'"), R.id.card_number, "field 'cardNumber'", TextView.class);
    target.expiryDate = Utils.castView(Utils.findRequiredView(source, R.id.expiry_date, "field 'expiryDate'"), R.id.expiry_date, "field 'expiryDate'", TextView.class);
    // A Group controls the visibility of the views it lists, so hiding this one hides every
    // card-related row at once.
    target.creditCardView = Utils.castView(Utils.findRequiredView(source, R.id.credit_card_view, "field 'creditCardView'"), R.id.credit_card_view, "field 'creditCardView'", Group.class);
    target.accountHolderName = Utils.castView(Utils.findRequiredView(source, R.id.account_holder_name, "field 'accountHolderName'"), R.id.account_holder_name, "field 'accountHolderName'", TextView.class);
    target.accountType = Utils.castView(Utils.findRequiredView(source, R.id.account_type, "field 'accountType'"), R.id.account_type, "field 'accountType'", TextView.class);
    target.accountHolderCountry = Utils.castView(Utils.findRequiredView(source, R.id.account_holder_country, "field 'accountHolderCountry'"), R.id.account_holder_country, "field 'accountHolderCountry'", TextView.class);
    target.routingNumber = Utils.castView(Utils.findRequiredView(source, R.id.routing_number, "field 'routingNumber'"), R.id.routing_number, "field 'routingNumber'", TextView.class);
    target.accountNumber = Utils.castView(Utils.findRequiredView(source, R.id.account_number, "field 'accountNumber'"), R.id.account_number, "field 'accountNumber'", TextView.class);
    // Like the card Group, this one lets the holder switch all bank-account rows with a single
    // visibility call.
    target.bankAccountInfo = Utils.castView(Utils.findRequiredView(source, R.id.bank_account_info, "field 'bankAccountInfo'"), R.id.bank_account_info, "field 'bankAccountInfo'", Group.class);
  }

  @Override
  public void unbind() {
    FacilityProfileAdapter.PaymentViewHolder target = this.target;
    // Only one unbind is allowed; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.cardNumber = null;
    target.expiryDate = null;
    target.creditCardView = null;
    target.accountHolderName = null;
    target.accountType = null;
    target.accountHolderCountry = null;
    target.routingNumber = null;
    target.accountNumber = null;
    target.bankAccountInfo = null;
  }
}
