/*
 * Dialog button callback for the splash screen. Whichever button it is attached to, a press runs
 * the app update check again, whatever dialog or action is passed in.
 */
package app.ui.callbacks;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.views.SplashActivity;

import app.ui.ButtonCallback;

public final class SplashRetryDialogAction implements ButtonCallback {
    public final SplashActivity activity;

    public SplashRetryDialogAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        activity.checkForAppUpdate();
    }
}
