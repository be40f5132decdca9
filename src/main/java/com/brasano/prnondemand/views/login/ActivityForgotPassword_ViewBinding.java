/*
 * Connects the reset-password screen's widgets to an ActivityForgotPassword instance and sends
 * taps on the reset, parent and back views to its onClick. The constructor looks up each required
 * view under the given root, casts it into the matching activity field, and installs a debouncing
 * click listener on the three tappable views, keeping its own reference to each. unbind reverses
 * this exactly once: it clears the activity's fields and detaches the listeners, and any later
 * call throws.
 */
package com.brasano.prnondemand.views.login;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityForgotPassword_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public ActivityForgotPassword target;

  public View resetView;

  public View parentView;

  public View backView;

  /**
   * Each lookup throws, naming the field or method, if its id is missing under source, so the
   * layout must hold all seven ids with the expected widget types.
   */
  public ActivityForgotPassword_ViewBinding(final ActivityForgotPassword target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordET'");
    target.passwordET = Utils.castView(view, R.id.password, "field 'passwordET'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_password, "field 'confirmPasswordET'");
    target.confirmPasswordET = Utils.castView(view, R.id.confirm_password, "field 'confirmPasswordET'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    // Kept here so unbind can detach the listener after the activity's reset field has been
    // nulled.
    resetView = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so a double tap does not start two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_input_layout, "field 'passwordInputLayout'");
    target.passwordInputLayout = Utils.castView(view, R.id.password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_password_input_layout, "field 'confirmPasswordInputLayout'");
    target.confirmPasswordInputLayout = Utils.castView(view, R.id.confirm_password_input_layout, "field 'confirmPasswordInputLayout'", TextInputLayout.class);
    // The parent view is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.parent, "method 'onClick'");
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityForgotPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordET = null;
    target.confirmPasswordET = null;
    target.reset = null;
    target.passwordInputLayout = null;
    target.confirmPasswordInputLayout = null;

    // Listeners are detached before the references are dropped so the views stop pointing back at
    // the activity.
    resetView.setOnClickListener(null);
    resetView = null;
    parentView.setOnClickListener(null);
    parentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
