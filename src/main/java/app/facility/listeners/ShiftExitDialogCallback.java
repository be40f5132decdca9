package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.ButtonCallback;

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
    public void onClick(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        shiftActivity.wasModified = true;
        shiftActivity.onBackPressed();
    }
}
