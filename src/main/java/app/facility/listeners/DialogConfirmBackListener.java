/*
 * Dialog button callback that lets the shift detail screen close. It sets wasModified to true and
 * then calls onBackPressed, so the back handling sees the flag already set.
 */
package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.ButtonCallback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogConfirmBackListener implements ButtonCallback {

    public final FA_ShiftDetailActivity activity;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        activity.wasModified = true;
        activity.onBackPressed();
    }

    public DialogConfirmBackListener(FA_ShiftDetailActivity activity) {
        this.activity = activity;
    }
}
