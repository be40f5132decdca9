/*
 * Handles a tap on a notification row through the hosting NotificationActivity's notification
 * handler. The handler is first given the push payload; then the tap takes one of three paths. A
 * posting action is submitted with the job id parsed from the message JSON. Otherwise, a status of
 * 0 submits the action without a job id, and any other status routes straight from the push.
 * Afterwards a NotificationActionCallback is installed that carries the row position, the
 * notification and the payload.
 */
package app.ui.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.common.NotificationAdapter;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.models.response_models.getNotifications.Message;
import com.brasano.prnondemand.models.response_models.getNotifications.Notification;
import com.brasano.prnondemand.views.NotificationActivity;

import com.google.gson.Gson;
import app.ui.callbacks.NotificationActionCallback;
import app.ui.callbacks.NotificationItemListener;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter.NotificationViewHolder holder;
    public final Notification notification;
    public final FCMPushResponseModel response;

    public NotificationClickListener(NotificationAdapter.NotificationViewHolder holder, Notification notification, FCMPushResponseModel response) {
        this.holder = holder;
        this.notification = notification;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        FCMPushResponseModel fCMPushResponseModel = this.response;
        NotificationAdapter.NotificationListener notificationListener = holder.adapter.listener;
        // With no listener on the adapter the tap does nothing. A set listener must be a
        // NotificationItemListener, or the cast below throws.
        if (notificationListener != null) {
            // The adapter position is read when the tap happens, so it reflects any shifts since
            // the row was bound. RecyclerView reports -1 when the holder no longer has a position.
            int position = holder.getAdapterPosition();
            NotificationActivity notificationActivity = ((NotificationItemListener) notificationListener).activity;

            // The payload is stored on the handler before any branch runs, so submitAction and
            // routeFromPush both work on this notification's payload.
            notificationActivity.notificationHandler.pushResponse = fCMPushResponseModel;
            Gson gson = new Gson();
            // The message JSON is parsed on every tap, but its job id is only passed on the
            // posting-action path.
            Message message = gson.fromJson(notification.getMessage(), Message.class);
            if (notificationActivity.notificationHandler.isPostingAction(fCMPushResponseModel.getAction())) {
                notificationActivity.notificationHandler.submitAction(
                        fCMPushResponseModel.getAction(),
                        notification.getReadID(),
                        message.getJobId()
                );
            } else if (notification.getStatus().intValue() == 0) {
                notificationActivity.notificationHandler.submitAction(
                        fCMPushResponseModel.getAction(),
                        notification.getReadID(), null
                );
            } else {
                notificationActivity.notificationHandler.routeFromPush();
            }
            notificationActivity.notificationHandler.callback = new NotificationActionCallback(notificationActivity, position, notification, fCMPushResponseModel);
        }
    }
}
