/*
 * Dialog button callback run after a password reset completes; it clears the task and opens a
 * fresh login screen with the forward transition.
 */
package app.login.callbacks;

import android.content.Intent;

import com.brasano.prnondemand.views.login.ActivityForgotPassword;
import com.brasano.prnondemand.views.login.LoginActivity;

import app.ui.ButtonCallback;

public final class ForgotPasswordDoneAction implements ButtonCallback {
    public final ActivityForgotPassword activity;

    public ForgotPasswordDoneAction(ActivityForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        // Finishing the whole affinity removes the reset screens, so back from the new login
        // screen cannot reopen them.
        activity.finishAffinity();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.applyForwardTransition();
    }
}
