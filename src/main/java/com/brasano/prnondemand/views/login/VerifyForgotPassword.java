/*
 * Collects the email for a password reset and checks it before sending anything. An empty field
 * and a malformed address each put an error on the input layout and move focus back to the field.
 * Without a network, a no-internet snackbar appears with VerifyForgotPasswordSnackbarAction as its
 * action. A valid email with a network shows the loading view and observes the view model's reset
 * request through ForgotPasswordResponseObserver, which is given the email. The next button calls
 * requestPasswordReset, and the keyboard action goes to VerifyForgotPasswordEditorActionListener,
 * which is given this activity.
 */
package com.brasano.prnondemand.views.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;

import app.login.callbacks.ForgotPasswordResponseObserver;
import app.login.callbacks.VerifyForgotPasswordEditorActionListener;
import app.login.callbacks.VerifyForgotPasswordSnackbarAction;
import app.shifts.AppUtils;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UiUtils;
import app.ui.callbacks.BaseDrawerActivity;

/**
 * First step of the password reset: the user enters the account email, the server sends a code,
 * and the OTP screen opens once the SMS retriever has started.
 */
public class VerifyForgotPassword extends BaseDrawerActivity implements View.OnClickListener {

    public TextInputEditText emailEditText;
    public TextInputLayout emailInputLayout;
    public Button next;

    /**
     * Started before the OTP screen opens, so the code SMS can be read there.
     */
    public SmsRetrieverClient playClient;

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
        setContentView(R.layout.activity_verify_forgot_password);

        emailEditText = findViewById(R.id.email);
        emailInputLayout = findViewById(R.id.email_input_layout);
        next = findViewById(R.id.next);
        playClient = SmsRetriever.getClient(this);

        emailEditText.setOnEditorActionListener(new VerifyForgotPasswordEditorActionListener(this));
        // Any edit clears the error shown for the previous input.
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the first keystroke after an error changes anything; later ones find the
                // error already disabled.
                if (emailInputLayout.isErrorEnabled()) {
                    emailInputLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        next.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.parent).setOnClickListener(this);
    }

    /**
     * Checks the email and asks the server to send the reset code. The reply goes to
     * ForgotPasswordResponseObserver, which opens the OTP screen.
     */
    public final void requestPasswordReset() {
        // The keyboard is hidden before validation, so it goes away whichever branch runs.
        AppUtils.hideViewKeyboard(this, emailEditText);
        // String.valueOf does not throw on a null text; it gives the four letters null instead.
        String email = String.valueOf(emailEditText.getText());
        // Emptiness is checked before format, so a blank field gets the "enter email" message
        // rather than the "valid address" one.
        if (!UiUtils.isNotEmpty(email)) {
            emailInputLayout.setError("Please enter email");
            emailEditText.requestFocus();
        } else if (!UiUtils.isValidEmail(email)) {
            emailInputLayout.setError("Please enter a valid email address");
            emailEditText.requestFocus();
        } else if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            // The LiveData is observed with this activity as its lifecycle owner, so the observer
            // is removed when the activity is destroyed.
            getViewModel().requestPasswordReset(email).observe(this, new ForgotPasswordResponseObserver(this, email));
        } else {
            // No loading view is shown on this path, so nothing has to be hidden when the snackbar
            // appears.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(emailEditText, new VerifyForgotPasswordSnackbarAction(this));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                requestPasswordReset();
                break;
            // Tapping the background hides the keyboard.
            case R.id.parent:
                AppUtils.hideViewKeyboard(this, view);
                break;
            case R.id.back:
                // finish then applyBackTransition, the same order onBackPressed uses, so both ways
                // out of the screen end the same way.
                finish();
                applyBackTransition();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        applyBackTransition();
    }
}
