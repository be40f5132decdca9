package app.signup.listeners;

import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

import app.shifts.AppUtils;
import com.mukesh.OnOtpCompletionListener;

/**
 * Hides the keyboard once all four OTP digits are entered, so the verify button is in view.
 */
public final class SignUpOTPListener implements OnOtpCompletionListener {

    private final SignUpOTPActivity activity;

    public SignUpOTPListener(SignUpOTPActivity signUpOTPActivity) {
        this.activity = signUpOTPActivity;
    }

    @Override
    public void onOtpCompleted(String otp) {
        AppUtils.hideActivityKeyboard(activity);
    }
}
