/*
 * Implements the adapter's notification listener for a NotificationActivity but declares no
 * methods of its own, so it only holds that activity.
 */
package app.ui.callbacks;

import com.brasano.prnondemand.adapters.common.NotificationAdapter;
import com.brasano.prnondemand.views.NotificationActivity;

public final class NotificationItemListener implements NotificationAdapter.NotificationListener
{
    public final NotificationActivity activity;
    
    public NotificationItemListener(final NotificationActivity activity) {
        this.activity = activity;
    }
}
