/*
 * Snackbar retry on the shift detail screen that reloads the job by invite id, using the id string
 * fixed when this callback was built.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

public final class ShiftSnackbarListener implements SnackbarHelper.RetryCallback {
    public final FA_ShiftDetailActivity activity;
    public final String shiftId;

    public ShiftSnackbarListener(FA_ShiftDetailActivity activity, String shiftId) {
        this.activity = activity;
        this.shiftId = shiftId;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadJobByInviteId(shiftId);
    }
}
