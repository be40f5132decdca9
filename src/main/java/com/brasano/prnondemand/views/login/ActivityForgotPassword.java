package com.brasano.prnondemand.views.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.ResetPasswordPostModel;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackB2;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UiUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.login.callbacks.ForgotPasswordObserver;
import app.login.callbacks.ForgotPasswordRetryAction;

/**
 * Activity to set new password
 */
public class ActivityForgotPassword extends BaseDrawerActivity {

    // controls
    @BindView(R.id.confirm_password)
    public TextInputEditText confirmPasswordET;
    @BindView(R.id.reset)
    public Button reset;
    @BindView(R.id.password)
    public TextInputEditText passwordET;
    @BindView(R.id.confirm_password_input_layout)
    public TextInputLayout confirmPasswordInputLayout;
    @BindView(R.id.password_input_layout)
    public TextInputLayout passwordInputLayout;

    // variables
    public String email, emailCode;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_password);

        ButterKnife.bind(this, getWindow().getDecorView());

        // get intent values
        email = getIntent().getStringExtra("email_id");
        emailCode = getIntent().getStringExtra("email_code");

        // add edit text listener
        passwordET.addTextChangedListener(passwordTextWatcher);
        confirmPasswordET.addTextChangedListener(passwordTextWatcher);

        // disable reset button
        reset.setBackgroundResource(R.drawable.twenty_dp_round_grey);
        reset.setEnabled(false);
    }

    /**
     * Reset password
     */
    public final void resetPassword() {
        // hide keypad
        AppUtils.hideViewKeyboard(this, reset);

        // read the entered passwords
        String password = String.valueOf(passwordET.getText());
        String confirmPassword = String.valueOf(confirmPasswordET.getText());

        // if the new password is null
        if (!UiUtils.isNotEmpty(password)) {
            // prompt user for password
            passwordInputLayout.setError("Please enter password");
            passwordET.requestFocus();
        }
        // password is less than 8
        else if (password.length() < 8) {
            // prompt user for password
            passwordInputLayout.setError("Password length should be greater than 8 characters");
            passwordET.requestFocus();
        }
        // if the confirm password is null
        else if (!UiUtils.isNotEmpty(confirmPassword)) {
            // prompt user for confirm password
            confirmPasswordInputLayout.setError("Please enter confirm password");
            confirmPasswordET.requestFocus();
        }
        // confirm password is less than 8
        else if (confirmPassword.length() < 8) {
            // prompt user for password
            confirmPasswordInputLayout.setError("Confirm password length should be greater than 8 characters");
            confirmPasswordET.requestFocus();
        }
        // password match fails
        else if (!confirmPassword.equals(password)) {
            // show error message to the user
            AppUtils.showInfoDialog(this, "Passwords do not match.");
        }
        // passwords match for reset
        else {
            // check if we have a valid network connection
            if (NetworkUtils.isNetworkAvailable(this)) {
                // show loading and send the reset request
                showLoading();
                ResetPasswordPostModel resetPassword = new ResetPasswordPostModel(email, password, emailCode);
                ApiRepository repository = getViewModel().repository;
                MutableLiveData liveData = ViewUtils.createObservable(repository);
                repository.apiService.resetPassword(resetPassword).enqueue(new GeneralResponseCallbackB2(repository, liveData));
                liveData.observe(this, new ForgotPasswordObserver(this));
            }
            // the user has no internet
            else {
                // show snackbar
                SnackbarHelper.getInstance(this).showNoInternetSnackbar(passwordET, new ForgotPasswordRetryAction(this));
            }
        }
    }

    /**
     * Password text watcher to monitor the text field changes
     */
    public final TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // not interested here
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // if an error is shown
            if (confirmPasswordInputLayout.isErrorEnabled()) {
                confirmPasswordInputLayout.setErrorEnabled(false);
            }
            // if an error is shown
            if (passwordInputLayout.isErrorEnabled()) {
                passwordInputLayout.setErrorEnabled(false);
            }

            // get the password and confirm
            String password = String.valueOf(passwordET.getText());
            String confirm = String.valueOf(confirmPasswordET.getText());

            // if the Password is empty
            if (!UiUtils.isNotEmpty(password)) {
                // disable reset
                reset.setBackgroundResource(R.drawable.twenty_dp_round_grey);
                reset.setEnabled(false);
            }
            // password is less than 8
            else if (password.length() < 8) {
                // disable reset
                reset.setBackgroundResource(R.drawable.twenty_dp_round_grey);
                reset.setEnabled(false);
            }
            // Confirm Password is empty
            else if (!UiUtils.isNotEmpty(confirm)) {
                // disable reset
                reset.setBackgroundResource(R.drawable.twenty_dp_round_grey);
                reset.setEnabled(false);
            }
            // Confirm Password length is less than 8
            else if (confirm.length() < 8) {
                // disable reset
                reset.setBackgroundResource(R.drawable.twenty_dp_round_grey);
                reset.setEnabled(false);
            }
            // both are valid
            else {
                // enable reset
                reset.setBackgroundResource(R.drawable.twenty_dp_round_accent);
                reset.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // not interested here
        }
    };

    /**
     * Handle press event
     * @param view view
     */
    @OnClick({R.id.back, R.id.reset, R.id.parent})
    public void onClick (View view) {
        switch (view.getId()) {
            case R.id.reset:
                // reset the user password
                resetPassword();
                break;
            case R.id.parent:
                // hide the keypad
                AppUtils.hideViewKeyboard(this, view);
                break;
            case R.id.back:
                // navigate back
                finish();
                applyBackTransition();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // do back transition
        applyBackTransition();
    }
}
