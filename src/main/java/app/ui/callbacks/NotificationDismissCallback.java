/*
 * Retry action for a failed notification load; it reloads notifications on NotificationActivity
 * for the position it was given.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.NotificationActivity;

import app.ui.SnackbarHelper;

public final class NotificationDismissCallback implements SnackbarHelper.RetryCallback {
    public NotificationDismissCallback(NotificationActivity t, int i) {
        activity = t;
        position = i;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // The position is fixed at construction, so each retry repeats the same request.
        activity.loadNotifications(position);
    }

    public final NotificationActivity activity;
    public final int position;
}
