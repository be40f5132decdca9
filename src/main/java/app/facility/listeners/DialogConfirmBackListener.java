package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.ButtonCallback;

import e.a.a.b_2;
import e.a.a.g_2;

/**
 * Dialog button callback that marks the shift detail as modified and then leaves the screen.
 */
public final class DialogConfirmBackListener implements ButtonCallback {

    public final FA_ShiftDetailActivity activity;

    @Override
    public final void onClick(g_2 dialog, b_2 action) {
        FA_ShiftDetailActivity activity = this.activity;
        // Set before onBackPressed so the back handling already sees the flag.
        activity.wasModified = true;
        activity.onBackPressed();
    }

    public DialogConfirmBackListener(FA_ShiftDetailActivity activity) {
        this.activity = activity;
    }
}
