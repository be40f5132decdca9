/*
 * Observer for one page of the notifications list, built with the page number it was requested
 * for. On success it appends the page's items to the activity's list, or replaces the list when
 * hasLoaded is set. It also records the last page and switches between the empty-state message and
 * the bulk action buttons. Failures lead to a dialog, a retry snackbar or an error message
 * depending on the case, and both the normal and the exception path end by hiding the loading
 * indicators.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.getNotifications.GetNotificationData;
import com.brasano.prnondemand.views.NotificationActivity;

import app.shifts.AppUtils;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;

public final class NotificationsLoadObserver implements Observer {
    public final NotificationActivity activity;
    public final int page;

    public NotificationsLoadObserver(NotificationActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void onChanged(Object m) {
        NotificationActivity instance = activity;
        int paging = page;
        GetNotificationData model = (GetNotificationData) m;
        try {
            if (model != null) {
                if (model.getCodeStatus() == 1) {
                    // hasLoaded marks a fresh load, so the old items are dropped instead of having
                    // this page appended; it is cleared at the end.
                    if (instance.hasLoaded) {
                        instance.notifications.clear();
                    }
                    instance.lastPage = model.getNotifications().getLastPage();
                    instance.notifications.addAll(model.getNotifications().getData());

                    // The size is checked after merging, so an empty later page still shows the
                    // buttons when earlier items are present.
                    if (instance.notifications.size() == 0) {
                        instance.errorMessage.setVisibility(View.VISIBLE);
                        instance.errorMessage.setText(R.string.no_notification_found);
                        instance.readAll.setVisibility(View.GONE);
                        instance.deleteAll.setVisibility(View.GONE);
                    } else {
                        instance.errorMessage.setVisibility(View.GONE);
                        instance.readAll.setVisibility(View.VISIBLE);
                        instance.deleteAll.setVisibility(View.VISIBLE);
                    }

                    instance.notificationAdapter.notifyDataSetChanged();
                } else {
                    AppUtils.showInfoDialog(instance, model.getError());
                }
            } else {
                // Only a failed first page gets a retry snackbar. A failure on page 3, for
                // example, shows a plain error, and the items already on screen stay.
                if (paging == 1) {
                    SnackbarHelper.getInstance(instance)
                            .showServerErrorSnackbar(instance.parent, new NotificationPageRetryListener(instance, paging));
                } else {
                    instance.showError(R.string.some_thing_went_wrong);
                }
            }
            instance.dismissLoadingDialog();
            instance.loadMoreSpinner.setVisibility(View.GONE);
            instance.loadMoreSpinner.stop();
            instance.swipeRefresh.setRefreshing(false);
            // Cleared so the next page is appended rather than replacing the list.
            instance.hasLoaded = false;
        } catch (Exception e) {
            ErrorLogger.reportException(e);
            activity.dismissLoadingDialog();
            activity.loadMoreSpinner.setVisibility(View.GONE);
            activity.loadMoreSpinner.stop();
            activity.swipeRefresh.setRefreshing(false);
            SnackbarHelper.getInstance(activity)
                    .showServerErrorSnackbar(activity.parent, new NotificationDismissCallback(activity, page));
        }
    }
}
