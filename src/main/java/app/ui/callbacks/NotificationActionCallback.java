/*
 * Handles the server reply after a notification is opened on NotificationActivity, first doing
 * local read bookkeeping and then deciding where to send the user. An unread notification lowers
 * the stored unread count and the cached dashboard counter for the user type by one, and is then
 * marked read, with its row and the UI refreshed. Routing goes through the activity's
 * NotificationHandler, which is asked whether the push action is a posting action.
 */
package app.ui.callbacks;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDashboard;
import com.brasano.prnondemand.models.response_models.dashboard.FacilityDashboardResponseModel;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.models.response_models.getNotifications.Notification;
import com.brasano.prnondemand.views.NotificationActivity;

import app.network.callbacks.NotificationHandler;
import app.shifts.AppUtils;
import app.ui.UserPrefs;

public final class NotificationActionCallback implements NotificationHandler.ResultCallback {
    public NotificationActionCallback(NotificationActivity t, int i, Notification notification, FCMPushResponseModel fcmPushResponseModel) {
        activity = t;
        position = i;
        this.notification = notification;
        fcmPushData = fcmPushResponseModel;
    }

    @Override
    public final void onResult(GeneralResponseModel body) {
        int position = this.position;

          /*Update Notification Counter only when user clicks notification firs time.*/
        if (notification.getStatus().intValue() == 0) {
            UserPrefs.getInstance(activity).setUnreadNotificationCount(UserPrefs.getInstance(activity).getUnreadNotificationCount() - 1);
            // Immediately decrement unread count
            if (UserPrefs.getInstance(activity).isPrivilegedUser()) {
                // A facility user's counter sits on the dashboard object itself and a clinician's
                // on its details object; each update is skipped when the cached dashboard or its
                // details are missing.
                FacilityDashboardResponseModel facilityDashboard = activity.getMyApplication().facilityDashboard;
                if (facilityDashboard != null &&
                        facilityDashboard.getFacilityDetails() != null) {
                    facilityDashboard.setNotificationCounter(activity.getMyApplication().facilityDashboard.getNotificationCounter().intValue() - 1);
                }
            } else {
                ClinicianDashboard clinicianDashboard = activity.getMyApplication().clinicianDashboard;
                if (clinicianDashboard != null && clinicianDashboard.getClinicianDetails() != null) {
                    int counter = activity.getMyApplication().clinicianDashboard.getClinicianDetails().getNotificationCounter().intValue() - 1;
                    clinicianDashboard.getClinicianDetails().setNotificationCounter(counter);
                }
            }

            notification.setStatus(1); // Set read...
            activity.notificationAdapter.notifyItemChanged(position); // Notify only a single item...
            activity.refreshUi();
        }

        // For posting actions, the reply's active flag decides the outcome: active routes as if
        // from a push, while inactive shows an expired-message dialog, with its own wording for
        // block and unblock pushes. Every other action routes without checking the flag.
        if (activity.notificationHandler.isPostingAction(fcmPushData.getAction())) {
            if (body.getIsActive()) {
                activity.notificationHandler.routeFromPush();
            } else {
                if ("cl_blocked".equals(fcmPushData.getAction()) ||
                        "cl_unblocked".equals(fcmPushData.getAction())) {
                    AppUtils.showInfoDialog(activity, activity.getString(R.string.this_message_has_been_expired));
                } else {
                    AppUtils.showInfoDialog(activity, activity.getString(R.string.this_job_has_been_expired));
                }
            }
        } else {
            activity.notificationHandler.routeFromPush();
        }
    }

    public final NotificationActivity activity;
    public final int position;
    public final Notification notification;
    public final FCMPushResponseModel fcmPushData;
}
