package com.brasano.prnondemand.views.login;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;

import d.b.b_2;
import d.b.c_2;

public class ActivityForgotPassword_ViewBinding implements Unbinder {
  public ActivityForgotPassword target;

  public View resetView;

  public View parentView;

  public View backView;

  public ActivityForgotPassword_ViewBinding(final ActivityForgotPassword target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, R.id.password, "field 'passwordET'");
    target.passwordET = c_2.a(view, R.id.password, "field 'passwordET'", TextInputEditText.class);
    view = c_2.b(source, R.id.confirm_password, "field 'confirmPasswordET'");
    target.confirmPasswordET = c_2.a(view, R.id.confirm_password, "field 'confirmPasswordET'", TextInputEditText.class);
    view = c_2.b(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = c_2.a(view, R.id.reset, "field 'reset'", Button.class);
    resetView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
    view = c_2.b(source, R.id.password_input_layout, "field 'passwordInputLayout'");
    target.passwordInputLayout = c_2.a(view, R.id.password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    view = c_2.b(source, R.id.confirm_password_input_layout, "field 'confirmPasswordInputLayout'");
    target.confirmPasswordInputLayout = c_2.a(view, R.id.confirm_password_input_layout, "field 'confirmPasswordInputLayout'", TextInputLayout.class);
    view = c_2.b(source, R.id.parent, "method 'onClick'");
    parentView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
    view = c_2.b(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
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

    resetView.setOnClickListener(null);
    resetView = null;
    parentView.setOnClickListener(null);
    parentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
