package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

/**
 * ShiftBackPressedDialogCallback marks the shift as modified and goes back
 * from FA_ShiftDetailActivity when the dialog button is pressed.
 */
public final class ShiftBackPressedDialogCallback implements ButtonCallback {
    private final FA_ShiftDetailActivity shiftActivity;

    public ShiftBackPressedDialogCallback(FA_ShiftDetailActivity activity) {
        this.shiftActivity = activity;
    }

    /**
     * The modified flag is set before onBackPressed runs, so it is already in place when the
     * activity goes back. The dialog arguments are ignored.
     */
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        shiftActivity.wasModified = true;
        shiftActivity.onBackPressed();
    }
}
