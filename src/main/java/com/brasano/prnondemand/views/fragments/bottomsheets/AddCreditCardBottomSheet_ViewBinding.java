/*
 * Binds the add-card sheet's views into the target's fields and routes clicks on six of them to
 * target.onClick. The constructor looks up each view by id in the source hierarchy and casts it to
 * its widget type. It gives parent, card number, card number layout, CVC, CVC layout and verify a
 * debounced click listener. The error text and the four expiry fields get no listener. unbind
 * reverses this exactly once: it clears the target's fields, removes the six listeners and drops
 * the kept view references.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;

public class AddCreditCardBottomSheet_ViewBinding implements Unbinder {
  public AddCreditCardBottomSheet target;

  /**
   * These six views are kept only so unbind can remove their click listeners; views bound without
   * a listener are not stored here.
   */
  public View parentView;
  public View cardNumberView;
  public View cardNumberLayoutView;
  public View cvcNumberView;
  public View cvcNumberLayoutView;
  public View verifyView;

  public AddCreditCardBottomSheet_ViewBinding(AddCreditCardBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field and method in that failure; castView likewise fails if the view is not of the given
    // class.
    view = Utils.findRequiredView(source, R.id.parent, "field 'parent' and method 'onClick'");
    target.parent = Utils.castView(view, R.id.parent, "field 'parent'", ConstraintLayout.class);
    parentView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // reaches target.onClick once; all six listeners share that one handler, which tells them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error text is only bound, not made clickable, so no reference to it is kept for unbind.
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.card_number, "field 'cardNumber' and method 'onClick'");
    target.cardNumber = Utils.castView(view, R.id.card_number, "field 'cardNumber'", AppCompatAutoCompleteTextView.class);
    cardNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_number_layout, "field 'cardNumberLayout' and method 'onClick'");
    target.cardNumberLayout = Utils.castView(view, R.id.card_number_layout, "field 'cardNumberLayout'", TextInputLayout.class);
    cardNumberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvc_number, "field 'cvcNumberET' and method 'onClick'");
    target.cvcNumberET = Utils.castView(view, R.id.cvc_number, "field 'cvcNumberET'", AppCompatAutoCompleteTextView.class);
    cvcNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvc_number_layout, "field 'cvcNumberLayout' and method 'onClick'");
    target.cvcNumberLayout = Utils.castView(view, R.id.cvc_number_layout, "field 'cvcNumberLayout'", TextInputLayout.class);
    cvcNumberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify, "field 'verify' and method 'onClick'");
    target.verify = Utils.castView(view, R.id.verify, "field 'verify'", Button.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four expiry views are bound without listeners and are only nulled on the target in
    // unbind.
    target.expireMonth = Utils.castView(Utils.findRequiredView(source, R.id.expire_month, "field 'expireMonth'"), R.id.expire_month, "field 'expireMonth'", AppCompatAutoCompleteTextView.class);
    target.expireMonthLayout = Utils.castView(Utils.findRequiredView(source, R.id.expire_month_layout, "field 'expireMonthLayout'"), R.id.expire_month_layout, "field 'expireMonthLayout'", TextInputLayout.class);
    target.expireYear = Utils.castView(Utils.findRequiredView(source, R.id.expire_year, "field 'expireYear'"), R.id.expire_year, "field 'expireYear'", AppCompatAutoCompleteTextView.class);
    target.expireYearLayout = Utils.castView(Utils.findRequiredView(source, R.id.expire_year_layout, "field 'expireYearLayout'"), R.id.expire_year_layout, "field 'expireYearLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is cleared next, and that null is what makes a
    // second unbind throw.
    AddCreditCardBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven bound fields are nulled so the target holds no views after unbinding.
    target.parent = null;
    target.error = null;
    target.cardNumber = null;
    target.cardNumberLayout = null;
    target.cvcNumberET = null;
    target.cvcNumberLayout = null;
    target.verify = null;
    target.expireMonth = null;
    target.expireMonthLayout = null;
    target.expireYear = null;
    target.expireYearLayout = null;

    // Each listener captures the target, so removing it stops the views from keeping the target
    // reachable and from calling onClick after unbinding.
    parentView.setOnClickListener(null);
    parentView = null;
    cardNumberView.setOnClickListener(null);
    cardNumberView = null;
    cardNumberLayoutView.setOnClickListener(null);
    cardNumberLayoutView = null;
    cvcNumberView.setOnClickListener(null);
    cvcNumberView = null;
    cvcNumberLayoutView.setOnClickListener(null);
    cvcNumberLayoutView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
  }
}
