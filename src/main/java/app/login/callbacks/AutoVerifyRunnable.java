/*
 * Simulates a tap on the OTP screen's verify button, reached through the watcher's activity, so
 * the normal click handler runs as it would for a manual tap.
 */
package app.login.callbacks;

import com.brasano.prnondemand.views.login.VerifyOTPActivity;

public final class AutoVerifyRunnable implements Runnable {
    public final VerifyOTPActivity.OtpInputWatcher owner;

    public AutoVerifyRunnable(VerifyOTPActivity.OtpInputWatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.verify.performClick();
    }
}
