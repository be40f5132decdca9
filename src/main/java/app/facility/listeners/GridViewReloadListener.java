/*
 * Retry callback that reloads the available shifts on the grid view screen when the snackbar
 * action is tapped; it keeps only the activity reference.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;

import app.ui.SnackbarHelper;

public final class GridViewReloadListener implements SnackbarHelper.RetryCallback {

    public final FA_GridViewActivity activity;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadAvailableShifts();
    }

    public GridViewReloadListener(FA_GridViewActivity activity) {
        this.activity = activity;
    }
}
