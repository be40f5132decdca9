/*
 * Dialog button callback that leaves the shift detail screen through onBackPressed; unlike
 * ShiftExitDialogCallback, it does not set wasModified first.
 */
package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class ShiftBackDialogCallback implements ButtonCallback {
    private final FA_ShiftDetailActivity shiftActivity;

    public ShiftBackDialogCallback(FA_ShiftDetailActivity activity) {
        this.shiftActivity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Used by JobDetailResponseObserver when the code status is not 1.
        shiftActivity.onBackPressed();
    }
}
