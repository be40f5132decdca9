/*
 * Dialog button callback that closes the held FARequestInfoForm by calling finish, whichever
 * button was pressed; neither the dialog nor the action argument is read.
 */
package app.signup.listeners;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.ui.ButtonCallback;

import com.brasano.prnondemand.views.signup.FARequestInfoForm;

public final class FARequestInfoFormDialogCallback implements ButtonCallback {

    public final FARequestInfoForm activity;

    public FARequestInfoFormDialogCallback(final FARequestInfoForm activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final MaterialDialog dialog, final DialogAction which) {
        activity.finish();
    }
}
