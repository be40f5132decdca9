/*
 * Snackbar retry callback for the grid view screen; tapping retry calls loadAvailableShifts again,
 * with no stored arguments, to repeat the shift list request.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;

import app.ui.SnackbarHelper;

public final class GridViewRefreshListener implements SnackbarHelper.RetryCallback {

    public final FA_GridViewActivity activity;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadAvailableShifts();
    }

    public GridViewRefreshListener(FA_GridViewActivity activity) {
        this.activity = activity;
    }
}
