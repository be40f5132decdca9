package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

/**
 * ShiftExitDialogCallback marks the shift as modified and goes back from the shift detail activity.
 */
public final class ShiftExitDialogCallback implements ButtonCallback {
    private final FA_ShiftDetailActivity shiftActivity;

    public ShiftExitDialogCallback(FA_ShiftDetailActivity activity) {
        this.shiftActivity = activity;
    }

    /**
     * Sets the modified flag before onBackPressed, so it is already set when the activity goes
     * back. Both arguments are unused.
     */
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        shiftActivity.wasModified = true;
        shiftActivity.onBackPressed();
    }
}
