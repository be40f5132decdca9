package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.ButtonCallback;

/**
 * Dialog callback that goes back from the shift detail without setting the modified flag.
 */
public final class ShiftBackDialogCallback implements ButtonCallback {
    private final FA_ShiftDetailActivity shiftActivity;

    public ShiftBackDialogCallback(FA_ShiftDetailActivity activity) {
        this.shiftActivity = activity;
    }

    @Override
    public void onClick(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        shiftActivity.onBackPressed();
    }
}
