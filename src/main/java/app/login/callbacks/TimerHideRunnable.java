/*
 * Hides the OTP screen's countdown timer view, reached through the countdown's activity. INVISIBLE
 * keeps the view's layout space, so nearby views do not shift.
 */
package app.login.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.login.VerifyOTPActivity;

public final class TimerHideRunnable implements Runnable {
    public final VerifyOTPActivity.ResendCountdown owner;

    public TimerHideRunnable(VerifyOTPActivity.ResendCountdown owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.timer.setVisibility(View.INVISIBLE);
    }
}
