/*
 * Success listener for the SMS retriever start in the reset flow. It opens the OTP screen with the
 * intent built by ForgotPasswordResponseObserver and applies the forward transition.
 */
package app.login.callbacks;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.brasano.prnondemand.views.login.VerifyForgotPassword;

public final class VerifyForgotPasswordSuccessListener implements OnSuccessListener<Void> {

    public final VerifyForgotPassword activity;
    public final Intent intent;

    public VerifyForgotPasswordSuccessListener(VerifyForgotPassword activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onSuccess(Void aVoid) {

        activity.startActivity(intent);
        activity.applyForwardTransition();
    }
}
