/*
 * Retry callback that reloads shift data on the shift detail screen, passing back the invite id
 * and action code it was built with. The action code is a boxed Integer, so a null is passed
 * through as is.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

public final class ShiftReloadListener implements SnackbarHelper.RetryCallback {

    public final FA_ShiftDetailActivity activity;
    public final String inviteId;
    public final Integer actionCode;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadShiftData(inviteId, actionCode);
    }

    public ShiftReloadListener(FA_ShiftDetailActivity activity, String inviteId, Integer actionCode) {
        this.activity = activity;
        this.inviteId = inviteId;
        this.actionCode = actionCode;
    }
}
