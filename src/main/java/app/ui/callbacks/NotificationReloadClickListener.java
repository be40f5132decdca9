/*
 * Click listener that reloads notifications for the activity's currentPage, read when the click
 * happens, so it always targets whichever page is current at that moment.
 */
package app.ui.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.NotificationActivity;

public final class NotificationReloadClickListener implements View.OnClickListener
{
    public final NotificationActivity activity;
    
    public NotificationReloadClickListener(final NotificationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        activity.loadNotifications(activity.currentPage);
    }
}
