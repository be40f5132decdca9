/*
 * Failure listener for the SMS retriever start in the reset flow. It still opens the OTP screen
 * with the prepared intent, so a failed start does not stop navigation.
 */
package app.login.callbacks;

import android.content.Intent;

import com.google.android.gms.tasks.OnFailureListener;
import com.brasano.prnondemand.views.login.VerifyForgotPassword;

public final class ResetNavigateFailureListener implements OnFailureListener {

    public final VerifyForgotPassword activity;
    public final Intent intent;

    public ResetNavigateFailureListener(VerifyForgotPassword activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onFailure(Exception e) {

        activity.startActivity(intent);
        activity.applyForwardTransition();
    }
}
