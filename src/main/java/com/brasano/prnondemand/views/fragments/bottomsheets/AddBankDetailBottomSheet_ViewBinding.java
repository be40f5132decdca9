/*
 * Connects AddBankDetailBottomSheet to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the target, and for six of them
 * installs a click listener that forwards to target.onClick. Those six views are also kept in this
 * object's fields so unbind can remove their listeners. unbind nulls the target's view fields and
 * drops the listeners, and it may run only once per binding.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target until unbind; a null target marks the binding as already cleared.
 */
public class AddBankDetailBottomSheet_ViewBinding implements Unbinder {
  public AddBankDetailBottomSheet target;

  /**
   * Each View field keeps one clickable view so unbind can detach its listener after the target's
   * own field has been nulled.
   */
  public View accountTypeView;

  public View accountHolderCountryView;

  public View verifyView;

  public View parentView;

  public View accountTypeLayoutView;

  public View accountHolderCountryLayoutView;

  public AddBankDetailBottomSheet_ViewBinding(final AddBankDetailBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, quoting the description string in
    // the error; castView then checks that the view has the given class.
    view = Utils.findRequiredView(source, R.id.account_holder_name, "field 'accountHolderName'");
    target.accountHolderName = Utils.castView(view, R.id.account_holder_name, "field 'accountHolderName'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.account_type, "field 'accountType' and method 'onClick'");
    target.accountType = Utils.castView(view, R.id.account_type, "field 'accountType'", AppCompatAutoCompleteTextView.class);
    accountTypeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run; in ButterKnife that flag is shared by all such listeners, so a quick tap on another
    // debounced view can be dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_holder_country, "field 'accountHolderCountry' and method 'onClick'");
    target.accountHolderCountry = Utils.castView(view, R.id.account_holder_country, "field 'accountHolderCountry'", AppCompatAutoCompleteTextView.class);
    accountHolderCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.routing_number, "field 'routingNumberTV'");
    target.routingNumberTV = Utils.castView(view, R.id.routing_number, "field 'routingNumberTV'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.account_number, "field 'accountNumberTV'");
    target.accountNumberTV = Utils.castView(view, R.id.account_number, "field 'accountNumberTV'", AppCompatAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.error_message, "field 'error'");
    target.error = Utils.castView(view, R.id.error_message, "field 'error'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.verify, "field 'verify' and method 'onClick'");
    target.verify = Utils.castView(view, R.id.verify, "field 'verify'", Button.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // parent is a NestedScrollView; its clicks reach onClick's hide-keyboard case.
    view = Utils.findRequiredView(source, R.id.parent, "field 'parent' and method 'onClick'");
    target.parent = Utils.castView(view, R.id.parent, "field 'parent'", NestedScrollView.class);
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layouts that only show errors get no listener, so they are not kept in a View field.
    view = Utils.findRequiredView(source, R.id.account_holder_name_layout, "field 'accountHolderNameLayout'");
    target.accountHolderNameLayout = Utils.castView(view, R.id.account_holder_name_layout, "field 'accountHolderNameLayout'", TextInputLayout.class);
    // The account-type and country layouts do get listeners, matching the layout cases in onClick.
    view = Utils.findRequiredView(source, R.id.account_type_layout, "field 'accountTypeLayout' and method 'onClick'");
    target.accountTypeLayout = Utils.castView(view, R.id.account_type_layout, "field 'accountTypeLayout'", TextInputLayout.class);
    accountTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_holder_country_layout, "field 'accountHolderCountryLayout' and method 'onClick'");
    target.accountHolderCountryLayout = Utils.castView(view, R.id.account_holder_country_layout, "field 'accountHolderCountryLayout'", TextInputLayout.class);
    accountHolderCountryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.routing_number_layout, "field 'routingNumberLayout'");
    target.routingNumberLayout = Utils.castView(view, R.id.routing_number_layout, "field 'routingNumberLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.account_number_layout, "field 'accountNumberLayout'");
    target.accountNumberLayout = Utils.castView(view, R.id.account_number_layout, "field 'accountNumberLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    AddBankDetailBottomSheet target = this.target;
    // target is set to null right below, before anything else, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these views on the fragment sees null; context, unbinder and the
    // popups are left as they are.
    target.accountHolderName = null;
    target.accountType = null;
    target.accountHolderCountry = null;
    target.routingNumberTV = null;
    target.accountNumberTV = null;
    target.error = null;
    target.verify = null;
    target.parent = null;
    target.accountHolderNameLayout = null;
    target.accountTypeLayout = null;
    target.accountHolderCountryLayout = null;
    target.routingNumberLayout = null;
    target.accountNumberLayout = null;

    // Removing the listeners stops the views from pointing back to the fragment through the
    // forwarding listeners.
    accountTypeView.setOnClickListener(null);
    accountTypeView = null;
    accountHolderCountryView.setOnClickListener(null);
    accountHolderCountryView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    parentView.setOnClickListener(null);
    parentView = null;
    accountTypeLayoutView.setOnClickListener(null);
    accountTypeLayoutView = null;
    accountHolderCountryLayoutView.setOnClickListener(null);
    accountHolderCountryLayoutView = null;
  }
}
