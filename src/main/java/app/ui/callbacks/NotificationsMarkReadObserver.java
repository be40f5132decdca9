/*
 * Handles the result of marking all notifications read. With status code 1 it sets each loaded
 * item's status to 1, sets the stored unread count to zero, refreshes the UI and the list, and
 * shows the server's message. Other codes show the error dialog, a null result shows a
 * server-error snackbar, and the loading dialog is dismissed in every case.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.NotificationActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

public final class NotificationsMarkReadObserver implements Observer {
    public final NotificationActivity activity;

    public NotificationsMarkReadObserver(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object m) {
        NotificationActivity instance = activity;
        GeneralResponseModel model = (GeneralResponseModel) m;
        if (model != null) {
            if (model.getStatusCode() == 1) {
                // Only items already in the list are updated here.
                for (int i = 0; i < instance.notifications.size(); i++) {
                    instance.notifications.get(i).setStatus(1);
                }
                UserPrefs.getInstance(instance).setUnreadNotificationCount(0);
                instance.refreshUi();
                instance.notificationAdapter.notifyDataSetChanged();
                AppUtils.showToast(instance, model.getMessage());
            } else {
                AppUtils.showInfoDialog(instance, model.getError());
            }
        } else {
            SnackbarHelper.getInstance(instance)
                    .showServerErrorSnackbar(instance.parent,
                            new NotificationSnackbarReloadListener(instance));
        }
        instance.dismissLoadingDialog();
    }
}
