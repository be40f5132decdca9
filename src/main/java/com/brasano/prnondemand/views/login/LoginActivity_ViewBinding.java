package com.brasano.prnondemand.views.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;

import d.b.b_2;
import d.b.c_2;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View emailView;

  public View passwordView;

  public View rememberMeView;

  public View forgotPasswordView;

  public View signUpView;

  public View loginButtonView;

  public View parentView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, R.id.email, "field 'emailEditText' and method 'onClick'");
    target.emailEditText = c_2.a(view, R.id.email, "field 'emailEditText'", AppCompatAutoCompleteTextView.class);
    emailView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
    view = c_2.b(source, R.id.password, "field 'passwordEditText' and method 'onClick'");
    target.passwordEditText = c_2.a(view, R.id.password, "field 'passwordEditText'", TextInputEditText.class);
    passwordView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
    view = c_2.b(source, R.id.remember_me, "field 'rememberMe' and method 'onClick'");
    target.rememberMe = c_2.a(view, R.id.remember_me, "field 'rememberMe'", CheckBox.class);
    rememberMeView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
    view = c_2.b(source, R.id.forgot_password, "field 'forgotPassword' and method 'onClick'");
    target.forgotPassword = c_2.a(view, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
    view = c_2.b(source, R.id.signup_button, "field 'signUpButton' and method 'onClick'");
    target.signUpButton = c_2.a(view, R.id.signup_button, "field 'signUpButton'", TextView.class);
    signUpView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
    view = c_2.b(source, R.id.login_button, "field 'loginButton' and method 'onClick'");
    target.loginButton = c_2.a(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
    view = c_2.b(source, R.id.email_input_layout, "field 'emailInputLayout'");
    target.emailInputLayout = c_2.a(view, R.id.email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    view = c_2.b(source, R.id.password_input_layout, "field 'passwordInputLayout'");
    target.passwordInputLayout = c_2.a(view, R.id.password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    view = c_2.b(source, R.id.parent, "field 'parent' and method 'onClick'");
    target.parent = c_2.a(view, R.id.parent, "field 'parent'", ConstraintLayout.class);
    parentView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.passwordEditText = null;
    target.rememberMe = null;
    target.forgotPassword = null;
    target.signUpButton = null;
    target.loginButton = null;
    target.emailInputLayout = null;
    target.passwordInputLayout = null;
    target.parent = null;

    emailView.setOnClickListener(null);
    emailView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    rememberMeView.setOnClickListener(null);
    rememberMeView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    parentView.setOnClickListener(null);
    parentView = null;
  }
}
