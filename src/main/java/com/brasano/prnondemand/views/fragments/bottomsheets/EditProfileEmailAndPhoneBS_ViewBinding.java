/*
 * Binds the edit-contact sheet to its layout by filling six view fields on the sheet. Clicks on
 * the error message, the parent layout and the update button all go to the sheet's single
 * onViewClicked handler, which tells them apart by id. Each click passes through a debounced
 * listener. unbind nulls the fields, removes all three listeners, and may run only once.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.utils.MaskedEditText;

public class EditProfileEmailAndPhoneBS_ViewBinding implements Unbinder {
  public EditProfileEmailAndPhoneBS target;

  /**
   * The three clicked views are kept here so unbind can detach their listeners after the target is
   * released. The update button has no field on the sheet and is reachable only through
   * updateView.
   */
  public View errorView;
  public View parentView;
  public View updateView;

  public EditProfileEmailAndPhoneBS_ViewBinding(final EditProfileEmailAndPhoneBS target,
      View source) {
    this.target = target;

    View view;
    target.email = Utils.castView(Utils.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", AppCompatAutoCompleteTextView.class);
    target.emailLayout = Utils.castView(Utils.findRequiredView(source, R.id.email_layout, "field 'emailLayout'"), R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.mobileNo = Utils.castView(Utils.findRequiredView(source, R.id.mobile_no, "field 'mobileNo'"), R.id.mobile_no, "field 'mobileNo'", MaskedEditText.class);
    target.mobileNoLayout = Utils.castView(Utils.findRequiredView(source, R.id.mobile_no_layout, "field 'mobileNoLayout'"), R.id.mobile_no_layout, "field 'mobileNoLayout'", TextInputLayout.class);
    // One lookup serves both the errorMessage field and its click handler. The description names
    // both uses, so a missing view is reported for either one.
    view = Utils.findRequiredView(source, R.id.error_message, "field 'errorMessage' and method 'onViewClicked'");
    target.errorMessage = Utils.castView(view, R.id.error_message, "field 'errorMessage'", TextView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent, "field 'parent' and method 'onViewClicked'");
    target.parent = Utils.castView(view, R.id.parent, "field 'parent'", ConstraintLayout.class);
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The update button is looked up only for its click, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.update, "method 'onViewClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileEmailAndPhoneBS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.emailLayout = null;
    target.mobileNo = null;
    target.mobileNoLayout = null;
    target.errorMessage = null;
    target.parent = null;

    // Each anonymous listener holds the sheet, so leaving it on its view would keep the sheet
    // reachable from that view. Removing all three listeners cuts that link.
    errorView.setOnClickListener(null);
    errorView = null;
    parentView.setOnClickListener(null);
    parentView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
