package com.brasano.prnondemand.views.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.UserDateTime;
import com.brasano.prnondemand.models.post_models.LoginPostModel;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;
import com.brasano.prnondemand.views.signup.ChooseUserActivity;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.LiveDataCallback;
import app.ui.DialogActionCallback;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UiUtils;
import app.ui.UserPrefs;
import app.ui.callbacks.BaseDrawerActivity;
import app.login.callbacks.EmailFocusListener;
import app.login.callbacks.GoogleTokenCallback;
import app.login.callbacks.LoginEmailEditorActionListener;
import app.login.callbacks.LoginPasswordEditorActionListener;
import app.login.callbacks.LoginResponseObserver;
import app.login.callbacks.LoginSnackbarRetryAction;

/**
 * Login activity for the facility and clinicians
 */
public class LoginActivity extends BaseDrawerActivity {

    // controls
    @BindView(R.id.email)
    public AppCompatAutoCompleteTextView emailEditText;
    @BindView(R.id.password)
    public TextInputEditText passwordEditText;
    @BindView(R.id.remember_me)
    public CheckBox rememberMe;
    @BindView(R.id.forgot_password)
    public TextView forgotPassword;
    @BindView(R.id.signup_button)
    public TextView signUpButton;
    @BindView(R.id.login_button)
    public Button loginButton;
    @BindView(R.id.email_input_layout)
    public TextInputLayout emailInputLayout;
    @BindView(R.id.password_input_layout)
    public TextInputLayout passwordInputLayout;
    @BindView(R.id.parent)
    public ConstraintLayout parent;

    // variables
    public String email, password;

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        ButterKnife.bind(this, getWindow().getDecorView());

        // get the sign up text
        String signUp = getString(R.string.sign_up_here);
        // highlight sign up here
        SpannableString signUpText = new SpannableString(signUp);
        // set the highlight underline and text color
        ClickableSpan clickableSpan = null;
        signUpText.setSpan(clickableSpan, 38, 50, 0);
        signUpText.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null)),
                38, 50, 0);
        // underline the text
        signUpText.setSpan(new UnderlineSpan(), 38, 50, 0);
        // set the text to sign up button
        signUpButton.setText(signUpText);
        // set the clicks to link
        signUpButton.setMovementMethod(LinkMovementMethod.getInstance());
        // remove color
        signUpButton.setHighlightColor(Color.TRANSPARENT);

        // set the imeOptions on the email edit text
        emailEditText.setOnEditorActionListener(new LoginEmailEditorActionListener(this));
        // set the imeOptions on the password edit text
        passwordEditText.setOnEditorActionListener(new LoginPasswordEditorActionListener(this));

        // If there is a stored password for the user
        if (UserPrefs.getInstance(this).getUserEmail() != null && UserPrefs.getInstance(this).getUserPassword() != null) {
            // set values to the email and password fields
            emailEditText.setText(UserPrefs.getInstance(this).getUserEmail());
            passwordEditText.setText(UserPrefs.getInstance(this).getUserPassword());
            emailEditText.setSelection(UserPrefs.getInstance(this).getUserEmail().length());
            passwordEditText.setSelection(UserPrefs.getInstance(this).getUserPassword().length());
            // set remember me to checked
            rememberMe.setChecked(true);
        }

        // set the focus changed listener on the edit text
        emailEditText.setOnFocusChangeListener(new EmailFocusListener(this));
        // add listener on the email text field
        emailEditText.addTextChangedListener(inputErrorWatcher);
        // add listener on the password text field
        passwordEditText.addTextChangedListener(inputErrorWatcher);
    }

    /**
     * Fetches the push token
     */
    public final void requestPermissions () {
        // get the firebase token
        UiUtils.getPushToken(new GoogleTokenCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // pass the super
        super.onActivityResult(requestCode, resultCode, data);
        // when the request is time
        if (requestCode == 901) {
            // check the time zone
            checkTimeZone();
        }
    }

    /**
     * Attempt login with email and password
     */
    public final void attemptLogin () {
        // hide the keypad
        AppUtils.hideViewKeyboard(this, loginButton);

        // read email and password from the text views
        email = String.valueOf(emailEditText.getText());
        password = String.valueOf(passwordEditText.getText());

        // check if values are null or empty
        if (!UiUtils.isNotEmpty(email)) {
            // prompt user for email
            emailInputLayout.setError(getString(R.string.please_enter_email));
        }
        // check if the email address is not valid
        else if (!UiUtils.isValidEmail(email)) {
            // prompt user to enter valid email address
            emailInputLayout.setError(getString(R.string.please_enter_valid_email));
        }
        // if the password is not valid
        else if (!UiUtils.isNotEmpty(password)) {
            // prompt user for password
            passwordInputLayout.setError(getString(R.string.please_enter_password));
        }
        // if the password is less than length 8
        else if (password.length() < 8) {
            // prompt user for password
            passwordInputLayout.setError(getString(R.string.password_length_should_be_8));
        }
        // user entered details are valid
        else {
            // if we have Internet
            if (NetworkUtils.isNetworkAvailable(this)) {
                // show loading screen
                showLoading();
                // make call to the server
                LoginPostModel loginPostModel = new LoginPostModel(email, password, rememberMe.isChecked());
                ApiRepository repository = getViewModel().repository;
                MutableLiveData liveData = ViewUtils.createObservable(repository);
                repository.apiService.login(loginPostModel).enqueue(new LiveDataCallback<>(repository, liveData));
                liveData.observe(this, new LoginResponseObserver(this));
            }
            // no internet
            else {
                // show no internet snackbar
                SnackbarHelper.getInstance(this).showNoInternetSnackbar(findViewById(R.id.parent),
                                new LoginSnackbarRetryAction(this));
            }
        }

    }

    /**
     * Handle presses from login, sign up and forgot password views
     * @param view view
     */
    @OnClick({R.id.forgot_password, R.id.signup_button, R.id.login_button, R.id.parent, R.id.email, R.id.password,
            R.id.remember_me})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgot_password:
                startActivity(new Intent(this, VerifyForgotPassword.class));
                applyForwardTransition();
                break;
            case R.id.signup_button:
                startActivity(new Intent(this, ChooseUserActivity.class));
                applyForwardTransition();
                break;
            case R.id.login_button:
                attemptLogin();
                break;
            case R.id.parent:
                AppUtils.hideViewKeyboard(this, view);
                break;
            case R.id.password:
                break;
            case R.id.email:
                // show the drop down
                emailEditText.showDropDown();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        applyBackTransition();
    }

    /**
     * Checks for a time zone conflict before opening the dashboard
     */
    public final void checkTimeZone () {
        // check for time zone conflict
        UserDateTime userDateTime = AppUtils.getUserDateTime(this);
        // if the time and date match then users time zone is same
        if (userDateTime.isTimeEqual()) {
            // if the user is privileged
            if (UserPrefs.getInstance(this).isPrivilegedUser()) {
                // proceed to the FA_Dashboard
                startActivity(new Intent(this, FA_DashboardActivity.class));
            }
            // otherwise open the clinician dashboard
            else {
                // start the home activity
                startActivity(new Intent(this, CL_DashboardActivity.class));
            }
            applyForwardTransition();
            finish();
        }
        // time zone conflict
        else {
            // get the date time string
            String dateTime = getString(R.string.time_zone_mismatch, userDateTime.getDeviceTimeZone(), userDateTime.getUserTimeZone());
            // show dialog
            AppUtils.showTimeZoneConflictDialog(this, dateTime, new DialogActionCallback() {
                @Override
                public void onConfirm() {
                    // user pressed ok in time zone change prompt
                    Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                    startActivityForResult(intent, 901);
                    applyForwardTransition();
                }

                @Override
                public void onCancel() {
                    // user is okay with time zone conflict
                    // if the user is privileged
                    if (UserPrefs.getInstance(LoginActivity.this).isPrivilegedUser()) {
                        // proceed to the FA_Dashboard
                        startActivity(new Intent(LoginActivity.this, FA_DashboardActivity.class));
                    }
                    // otherwise open the clinician dashboard
                    else {
                        // start the home activity
                        startActivity(new Intent(LoginActivity.this, CL_DashboardActivity.class));
                    }
                    applyForwardTransition();
                    finish();
                }
            });
        }
    }

    /**
     * Clears input errors as the user types.
     */
    public TextWatcher inputErrorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // not interested here
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // if an error is shown
            if (emailInputLayout.isErrorEnabled()) {
                emailInputLayout.setErrorEnabled(false);
            }
            // if there are any errors in input edit text
            if (passwordInputLayout.isErrorEnabled()) {
                passwordInputLayout.setErrorEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // not interested here
        }
    };
}
