/*
 * Snackbar retry callback that reloads notifications for the page number captured at construction,
 * not the activity's currentPage when retry is tapped.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.NotificationActivity;

import app.ui.SnackbarHelper;

public final class NotificationPageRetryListener implements SnackbarHelper.RetryCallback
{
    public final NotificationActivity activity;
    public final int page;
    
    public NotificationPageRetryListener(final NotificationActivity activity, final int page) {
        this.activity = activity;
        this.page = page;
    }
    
    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.loadNotifications(page);
    }
}
