/*
 * Dialog button callback that calls routeUser on the splash activity when pressed, whichever
 * dialog or action triggered it.
 */
package app.ui.callbacks;

import app.ui.ButtonCallback;
import com.brasano.prnondemand.views.SplashActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class SplashStartListener implements ButtonCallback
{
    public final SplashActivity activity;
    
    public SplashStartListener(final SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final MaterialDialog dialog, final DialogAction action) {
        activity.routeUser();
    }
}
