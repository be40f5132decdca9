/*
 * Compares the typed OTP with the code the server sent. On a match, it opens the new-password
 * screen with the email and code. On a mismatch, it clears the field and shows an error.
 */
package app.login.callbacks;

import android.content.Intent;

import com.brasano.prnondemand.views.login.ActivityForgotPassword;
import com.brasano.prnondemand.views.login.VerifyOTPActivity;

import app.shifts.AppUtils;

public final class OtpVerifyRunnable implements Runnable {
    public final VerifyOTPActivity activity;

    public OtpVerifyRunnable(VerifyOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        activity.dismissLoadingDialog();
        // This is an exact string match: for the code "1234", the input "1234 " fails.
        if (String.valueOf(activity.otpView.getText()).equals(activity.emailCode)) {
            Intent intent = new Intent(activity, ActivityForgotPassword.class);
            intent.putExtra("email_id", activity.email);
            intent.putExtra("email_code", activity.emailCode);
            activity.startActivity(intent);
            activity.applyForwardTransition();
        } else {
            activity.otpView.setText("");
            AppUtils.showInfoDialog(activity, "Invalid code. Please enter a valid code to proceed.");
        }
    }
}
