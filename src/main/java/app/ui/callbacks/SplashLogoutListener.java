/*
 * Dialog button callback that signs the user out from the splash screen. It clears the stored
 * session, finishes the task's activities and opens the login screen without a transition.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.brasano.prnondemand.views.SplashActivity;
import com.brasano.prnondemand.views.login.LoginActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.ui.UserPrefs;

public final class SplashLogoutListener implements MaterialDialog.SingleButtonCallback
{
    public final SplashActivity activity;
    
    public SplashLogoutListener(final SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final MaterialDialog dialog, final DialogAction action) {
        UserPrefs.getInstance(activity).clearSession();
        activity.finishAffinity();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Passing 0 for both the enter and exit animations suppresses the transition that the
        // startActivity call above would otherwise show.
        activity.overridePendingTransition(0, 0);
    }
}
