package app.signup.listeners;

import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

import otp.callbacks.SignUpOTPCallback;

/**
 * Holds the OTP screen but overrides nothing, so it compiles only while SignUpOTPCallback declares
 * no abstract methods.
 */
public final class SignUpOTPListener implements SignUpOTPCallback {

    private final SignUpOTPActivity activity;

    public SignUpOTPListener(SignUpOTPActivity signUpOTPActivity) {
        this.activity = signUpOTPActivity;
    }
}
