/*
 * Binds the change-password sheet's nine views from an inflated layout into the target's public
 * fields, and later clears them. The constructor looks up each id in the source view and fails if
 * an id is absent or the view has another type. unbind drops every reference, so the sheet holds
 * no views after teardown. Binding must happen before those fields are used, and unbind may be
 * called only once.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;

public class ChangePasswordBottomSheet_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on unbind; a null value marks the bindings as already
   * cleared.
   */
  public ChangePasswordBottomSheet target;

  public ChangePasswordBottomSheet_ViewBinding(ChangePasswordBottomSheet target, View source) {
    this.target = target;

    // Each lookup names its target field in the description, so a missing or wrongly typed view
    // throws with that field in the message. No lookup depends on another, so their order does not
    // matter.
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", LinearLayout.class);
    target.oldPasswordET = Utils.castView(Utils.findRequiredView(source, R.id.old_password, "field 'oldPasswordET'"), R.id.old_password, "field 'oldPasswordET'", TextInputEditText.class);
    target.oldPasswordInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.old_password_input_layout, "field 'oldPasswordInputLayout'"), R.id.old_password_input_layout, "field 'oldPasswordInputLayout'", TextInputLayout.class);
    target.passwordET = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'passwordET'"), R.id.password, "field 'passwordET'", TextInputEditText.class);
    target.passwordInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.password_input_layout, "field 'passwordInputLayout'"), R.id.password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.confirmPasswordET = Utils.castView(Utils.findRequiredView(source, R.id.confirm_password, "field 'confirmPasswordET'"), R.id.confirm_password, "field 'confirmPasswordET'", TextInputEditText.class);
    target.confirmPasswordInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.confirm_password_input_layout, "field 'confirmPasswordInputLayout'"), R.id.confirm_password_input_layout, "field 'confirmPasswordInputLayout'", TextInputLayout.class);
    target.changePassword = Utils.castView(Utils.findRequiredView(source, R.id.change_password, "field 'changePassword'"), R.id.change_password, "field 'changePassword'", Button.class);
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordBottomSheet target = this.target;
    // A second unbind finds target null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the sheet's views be collected once its view is destroyed, even
    // while the sheet object itself lives on.
    target.parent = null;
    target.oldPasswordET = null;
    target.oldPasswordInputLayout = null;
    target.passwordET = null;
    target.passwordInputLayout = null;
    target.confirmPasswordET = null;
    target.confirmPasswordInputLayout = null;
    target.changePassword = null;
    target.error = null;
  }
}
