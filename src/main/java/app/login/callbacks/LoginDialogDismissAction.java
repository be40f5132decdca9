/*
 * Dialog button callback on the login screen that restarts the flow by requesting permissions
 * again; GoogleTokenCallback uses it after a failed token lookup.
 */
package app.login.callbacks;

import com.brasano.prnondemand.views.login.LoginActivity;

import app.ui.ButtonCallback;

public final class LoginDialogDismissAction implements ButtonCallback {
    public final LoginActivity activity;

    public LoginDialogDismissAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        activity.requestPermissions();
    }
}
