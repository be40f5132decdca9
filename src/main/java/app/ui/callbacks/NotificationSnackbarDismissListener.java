/*
 * Snackbar retry callback that calls markAllRead on the NotificationActivity again when the user
 * taps retry, and holds no state apart from that activity.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.NotificationActivity;

import app.ui.SnackbarHelper;

public final class NotificationSnackbarDismissListener implements SnackbarHelper.RetryCallback
{
    public final NotificationActivity activity;
    
    public NotificationSnackbarDismissListener(final NotificationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.markAllRead();
    }
}
