/*
 * Runnable that removes the OTP screen's timer text view from view.
 */
package app.signup.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;


public final class OtpTimerHideRunnable implements Runnable {

    private final SignUpOTPActivity activity;

    public OtpTimerHideRunnable(SignUpOTPActivity signUpOTPActivity) {
        this.activity = signUpOTPActivity;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the timer view also stops taking up layout space.
     */
    @Override
    public final void run() {
        ((TextView) activity.findViewById(R.id.timer)).setVisibility(View.GONE);
    }
}
