/*
 * Handles swipe-to-refresh on the notification list. It resets paging state on the activity, hides
 * the load-more spinner and button, and loads page 1 again.
 */
package app.ui.callbacks;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasano.prnondemand.views.NotificationActivity;

public final class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final NotificationActivity activity;
    
    public NotificationRefreshListener(final NotificationActivity activity) {
        this.activity = activity;
    }
    
    // Restarts paging from the first page and hides the load-more controls.
    @Override
    public final void onRefresh() {
        activity.hasLoaded = true;
        activity.currentPage = 1;
        // The scroll listener keeps its own running total of items. Setting it to 0 keeps that
        // total in step with a list being reloaded from page 1.
        activity.scrollListener.previousTotal = 0;
        activity.loadMoreSpinner.stop();
        activity.loadMoreSpinner.setVisibility(View.GONE);
        activity.loadMoreFAB.hide();
        activity.loadNotifications(activity.currentPage);
    }
}
