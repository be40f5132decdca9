/*
 * Snackbar retry action that reloads a shift by the invite id given when the callback was built.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

public final class ShiftInviteRetryCallback implements SnackbarHelper.RetryCallback {
    public final FA_ShiftDetailActivity activity;
    public final String inviteId;

    public ShiftInviteRetryCallback(FA_ShiftDetailActivity activity, String inviteId) {
        this.activity = activity;
        this.inviteId = inviteId;
    }

    @Override
    public final void onRetry(final Snackbar s) {
        // The stored id is reused as is, and the snackbar argument is ignored.
        activity.loadJobByInviteId(inviteId);
    }
}
