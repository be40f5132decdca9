/*
 * Snackbar retry action that reloads the shift on the detail screen by calling loadJobByInviteId
 * with the id it was built with.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * ShiftRetrySnackbarCallback retries loading the shift in FA_ShiftDetailActivity.
 */
public final class ShiftRetrySnackbarCallback implements SnackbarHelper.RetryCallback {
    private final FA_ShiftDetailActivity shiftActivity;
    private final String shiftId;

    public ShiftRetrySnackbarCallback(FA_ShiftDetailActivity activity, String id) {
        this.shiftActivity = activity;
        this.shiftId = id;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The id is passed unchanged, so the same shift is requested again.
        shiftActivity.loadJobByInviteId(shiftId);
    }
}
