/*
 * Handles the code step of the password reset. The email, the expected code and a message arrive
 * as the intent extras email_id, email_code and message. Typing is watched by OtpInputWatcher,
 * which switches verify between a grey disabled state and an accent enabled state and posts an
 * automatic check. ResendCountdown drives the timer text and the resend link's state. resendOtp
 * asks the view model for a new code for the same email. The countdown held in countDownTimer is
 * cancelled in onDestroy.
 */
package com.brasano.prnondemand.views.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.brasano.prnondemand.R;

import java.util.Locale;

import app.login.callbacks.AutoVerifyRunnable;
import app.login.callbacks.OtpVerifyRunnable;
import app.login.callbacks.ResendOtpObserver;
import app.login.callbacks.TimerHideRunnable;
import app.login.callbacks.VerifyOtpSnackbarAction;
import app.shifts.AppUtils;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.callbacks.BaseDrawerActivity;

/**
 * Second step of the password reset: the user enters the four-digit code sent for the email. The
 * code is checked against the one the reset request returned, then ActivityForgotPassword opens.
 */
public class VerifyOTPActivity extends BaseDrawerActivity implements View.OnClickListener {

    public EditText otpView;
    public Button verify;
    public TextView resend;
    public TextView timer;

    /**
     * email is sent again by resendOtp; emailCode holds the expected code and is null if the
     * email_code extra is missing, because getStringExtra returns null for an absent key.
     */
    public String email, emailCode;

    /**
     * Restarted by ResendOtpObserver after each new code.
     */
    public SmsRetrieverClient playClient;
    /**
     * Kept so onDestroy can cancel the running countdown.
     */
    public CountDownTimer countDownTimer;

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
        setContentView(R.layout.activity_verify_otp);

        otpView = findViewById(R.id.OTPView);
        verify = findViewById(R.id.verify);
        resend = findViewById(R.id.resend);
        timer = findViewById(R.id.timer);

        email = getIntent().getStringExtra("email_id");
        emailCode = getIntent().getStringExtra("email_code");
        ((TextView) findViewById(R.id.OTPSource)).setText(getIntent().getStringExtra("message"));
        playClient = SmsRetriever.getClient(this);

        // Verify stays disabled until four digits are entered.
        verify.setEnabled(false);
        // Grey marks the disabled state; OtpInputWatcher switches to the accent background once
        // the entry is complete.
        verify.setBackgroundResource(R.drawable.twenty_dp_round_grey);
        otpView.addTextChangedListener(new OtpInputWatcher(this));
        // CountDownTimer.start returns the timer itself, so countDownTimer holds the running
        // instance.
        countDownTimer = new ResendCountdown(this).start();

        verify.setOnClickListener(this);
        resend.setOnClickListener(this);
        findViewById(R.id.mainParent).setOnClickListener(this);
    }

    /**
     * The code is compared locally, after a short loading pause, by OtpVerifyRunnable.
     */
    public final void verifyOtp() {
        AppUtils.hideViewKeyboard(this, otpView);
        showLoading();
        // The 500 ms delay lets the loading view show before OtpVerifyRunnable runs on the main
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(new OtpVerifyRunnable(this), 500);
    }

    /**
     * Requests a new code for the same email. ResendOtpObserver stores it and restarts the
     * countdown.
     */
    public final void resendOtp() {
        // Without a network, no loading view is shown; the no-internet snackbar offers
        // VerifyOtpSnackbarAction instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            getViewModel().requestPasswordReset(email).observe(this, new ResendOtpObserver(this));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(resend, new VerifyOtpSnackbarAction(this));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verify:
                verifyOtp();
                break;
            case R.id.resend:
                resendOtp();
                break;
            case R.id.mainParent:
                AppUtils.hideViewKeyboard(this, view);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        applyBackTransition();
    }

    @Override
    public void onDestroy() {
        // Cancelled first so no tick runs against a destroyed activity.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Enables verify only while exactly four digits are entered, and then verifies on its own.
     */
    public static class OtpInputWatcher implements TextWatcher {
        public final VerifyOTPActivity activity;

        public OtpInputWatcher(VerifyOTPActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: typing the fourth digit makes the length 4, which enables verify and posts
            // an automatic check; deleting back to 3, or typing a fifth character, disables it
            // again.
            if (s.length() == 4) {
                activity.verify.setEnabled(true);
                activity.verify.setBackgroundResource(R.drawable.twenty_dp_round_accent);
                // Posting defers the automatic check until this text-change callback has returned;
                // the runnable is given the watcher, not the activity.
                new Handler(Looper.getMainLooper()).post(new AutoVerifyRunnable(this));
            } else {
                activity.verify.setEnabled(false);
                activity.verify.setBackgroundResource(R.drawable.twenty_dp_round_grey);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Counts down 60 seconds in one-second ticks; resend stays disabled until it finishes.
     */
    public static class ResendCountdown extends CountDownTimer {
        public final VerifyOTPActivity activity;

        public ResendCountdown(VerifyOTPActivity activity) {
            // 60000 ms in total, with a tick every 1000 ms.
            super(60000, 1000);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Visibility and the disabled resend link are set again on every tick, so a restarted
            // countdown disables resend even after onFinish has enabled it.
            activity.timer.setVisibility(View.VISIBLE);
            // Seconds left, by integer division and padded to two digits: 59999 ms shows 59, and
            // 5000 ms shows 05.
            activity.timer.setText(String.format(Locale.getDefault(), "%02d", millisUntilFinished / 1000));
            activity.resend.setEnabled(false);
            activity.resend.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        }

        @Override
        public void onFinish() {
            activity.resend.setEnabled(true);
            activity.timer.setText(activity.getString(R.string._00));
            // TimerHideRunnable runs 100 ms after the final 00 is shown.
            new Handler(Looper.getMainLooper()).postDelayed(new TimerHideRunnable(this), 100);
            activity.resend.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }
    }
}
