/*
 * Snackbar retry callback that repeats markAllRead on the NotificationActivity when the user taps
 * retry, and keeps no state besides the activity it was given.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.NotificationActivity;

import app.ui.SnackbarHelper;

public final class NotificationSnackbarReloadListener implements SnackbarHelper.RetryCallback
{
    public final NotificationActivity activity;
    
    public NotificationSnackbarReloadListener(final NotificationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.markAllRead();
    }
}
