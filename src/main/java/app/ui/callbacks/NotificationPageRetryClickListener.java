/*
 * Snackbar retry callback that loads one page of notifications. The page number is fixed when the
 * callback is built, so a retry requests that page even if the activity's currentPage has changed
 * since.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.NotificationActivity;

import app.ui.SnackbarHelper;

public final class NotificationPageRetryClickListener implements SnackbarHelper.RetryCallback
{
    public final NotificationActivity activity;
    public final int page;
    
    public NotificationPageRetryClickListener(final NotificationActivity activity, final int page) {
        this.activity = activity;
        this.page = page;
    }
    
    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.loadNotifications(page);
    }
}
