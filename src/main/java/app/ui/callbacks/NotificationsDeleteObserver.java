/*
 * Handles the result of deleting all notifications. Status code 1 empties the list, hides the
 * read-all and delete-all controls, shows the empty-state message, sets the stored unread count to
 * zero and refreshes the UI. Any other code shows the error in a dialog, and a null result shows a
 * server-error snackbar with a retry listener.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.NotificationActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

public final class NotificationsDeleteObserver implements Observer {
    public final NotificationActivity activity;

    public NotificationsDeleteObserver(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object m) {
        NotificationActivity instance = activity;
        GeneralResponseModel model = (GeneralResponseModel) m;
        if (model != null) {
            if (model.getStatusCode() == 1) {
                instance.notifications.clear();
                instance.notificationAdapter.notifyDataSetChanged();
                instance.readAll.setVisibility(View.GONE);
                instance.deleteAll.setVisibility(View.GONE);
                AppUtils.showToast(instance, model.getMessage());
                instance.errorMessage.setVisibility(View.VISIBLE);
                instance.errorMessage.setText(R.string.no_notification_found);
                // The count is reset locally, so refreshUi, called next, already sees zero.
                UserPrefs.getInstance(instance).setUnreadNotificationCount(0);
                instance.refreshUi();
            } else {
                AppUtils.showInfoDialog(instance, model.getError());
            }
        } else {
            SnackbarHelper.getInstance(instance)
                    .showServerErrorSnackbar(instance.parent,
                            new NotificationSnackbarRetryListener(instance));
        }
        // Runs on every branch, so the loading dialog closes after success, an error code or a
        // null result.
        instance.dismissLoadingDialog();
    }
}
