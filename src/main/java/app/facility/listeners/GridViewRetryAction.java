/*
 * Snackbar retry callback bound to the grid screen. On retry it calls loadPostedJobs again,
 * repeating the posted-jobs request with no state beyond the activity.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;

import app.ui.SnackbarHelper;

/**
 * Retries loading the grid data from the snackbar action.
 */
public final class GridViewRetryAction implements SnackbarHelper.RetryCallback {

    public final FA_GridViewActivity activity;

    public GridViewRetryAction(FA_GridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadPostedJobs();
    }
}
