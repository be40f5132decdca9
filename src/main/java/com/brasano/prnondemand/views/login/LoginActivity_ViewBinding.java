/*
 * Connects LoginActivity's nine views to its fields and sends taps on seven of them to its
 * onClick, whose switch decides what each tap does. The constructor finds each required view under
 * the source root, casts it into the matching activity field, and gives each tappable view a
 * debouncing click listener. The seven tappable views are also kept in this object's own fields so
 * unbind can detach their listeners after the activity's fields are cleared. unbind may run only
 * once; it nulls the activity's fields and this object's references, and a second call throws.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind so that a repeated unbind is caught.
   */
  public LoginActivity target;

  public View emailView;

  public View passwordView;

  public View rememberMeView;

  public View forgotPasswordView;

  public View signUpView;

  public View loginButtonView;

  public View parentView;

  /**
   * Precondition: source must contain every one of the nine ids with the cast types, or
   * findRequiredView or castView throws an exception naming the field.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.email, "field 'emailEditText' and method 'onClick'");
    target.emailEditText = Utils.castView(view, R.id.email, "field 'emailEditText'", AppCompatAutoCompleteTextView.class);
    emailView = view;
    // A tap on the email field reaches onClick, which opens the autocomplete drop-down of
    // suggestions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordEditText' and method 'onClick'");
    target.passwordEditText = Utils.castView(view, R.id.password, "field 'passwordEditText'", TextInputEditText.class);
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // A tap here reaches onClick, whose switch has no branch for this id, so the checkbox just
    // toggles its own checked state, which attemptLogin later reads into the login request.
    view = Utils.findRequiredView(source, R.id.remember_me, "field 'rememberMe' and method 'onClick'");
    target.rememberMe = Utils.castView(view, R.id.remember_me, "field 'rememberMe'", CheckBox.class);
    rememberMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'onClick'");
    target.forgotPassword = Utils.castView(view, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    forgotPasswordView = view;
    // The debouncing listener drops a further click that arrives before the previous one is
    // handled, so a quick double tap does not open the forgot-password screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_button, "field 'signUpButton' and method 'onClick'");
    target.signUpButton = Utils.castView(view, R.id.signup_button, "field 'signUpButton'", TextView.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onClick'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // Debouncing matters most here: one tap triggers attemptLogin, which may send a network
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The two input layouts are used only to show validation errors, so they get no listener and
    // no stored view reference.
    view = Utils.findRequiredView(source, R.id.email_input_layout, "field 'emailInputLayout'");
    target.emailInputLayout = Utils.castView(view, R.id.email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.password_input_layout, "field 'passwordInputLayout'");
    target.passwordInputLayout = Utils.castView(view, R.id.password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.parent, "field 'parent' and method 'onClick'");
    target.parent = Utils.castView(view, R.id.parent, "field 'parent'", ConstraintLayout.class);
    parentView = view;
    // A tap on the background reaches onClick, which hides the keyboard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so an exception part-way through still blocks a second
    // unbind.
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

    // Each stored view has its listener removed before its reference is dropped, so no view keeps
    // pointing back at the finished activity.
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
