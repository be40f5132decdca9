/*
 * Snackbar retry for the grid screen: onRetry calls activity.loadPostedJobs to start that load
 * again. The activity is the only state it keeps.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;

import app.ui.SnackbarHelper;

public final class GridViewRetryListener implements SnackbarHelper.RetryCallback {
    public final FA_GridViewActivity activity;

    public GridViewRetryListener(FA_GridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadPostedJobs();
    }
}
