/*
 * Performs a click on the OTP input view of SignUpOTPActivity when run, triggering that view's own
 * click handling and any listener attached to it.
 */
package app.signup.listeners;

import com.mukesh.OtpView;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

public final class OtpViewClickRunnable implements Runnable {

    public final SignUpOTPActivity activity;

    public OtpViewClickRunnable(SignUpOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((OtpView) activity.findViewById(R.id.OTPView)).performClick();
    }
}
