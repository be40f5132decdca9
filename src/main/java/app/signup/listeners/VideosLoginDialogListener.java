/*
 * Dialog button callback on the education videos screen that leaves sign-up for the login screen.
 */
package app.signup.listeners;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.views.login.LoginActivity;
import com.brasano.prnondemand.views.signup.EducationVideosActivity;

import app.ui.ButtonCallback;

public final class VideosLoginDialogListener implements ButtonCallback {

    private final EducationVideosActivity activity;

    public VideosLoginDialogListener(EducationVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.applyForwardTransition();
        // finishAffinity closes this activity and the ones below it with the same affinity, so
        // pressing Back from login cannot reenter sign-up. The pressed button is not checked, so
        // any button leads here.
        activity.finishAffinity();
    }
}
