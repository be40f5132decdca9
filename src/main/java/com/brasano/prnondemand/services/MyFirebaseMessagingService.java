/*
 * Receives Firebase Cloud Messaging pushes, turns each data map into an FCMPushResponseModel via
 * JSONObject and Gson, and routes it by login state. Without an auth header only incomplete-signup
 * pushes show their own text; any other push clears current notifications and shows fixed text.
 * With a session, the action key is checked against one of two static ShiftLabels lists, picked by
 * whether the user is privileged, and matches go to broadcastPush, which broadcasts locally and,
 * for non-silent actions, may post a notification and raises the badge count. showNotification
 * keeps its ids in UserPrefs, and onNewToken reports new tokens.
 */
package com.brasano.prnondemand.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.application.MyApplication;
import com.brasano.prnondemand.models.local_model.UserDateTime;
import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.views.SplashActivity;

import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.network.ApiService;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.network.callbacks.NotificationHandler;
import app.ui.UserPrefs;
import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages with an empty data map are ignored here.
        if (remoteMessage.getData().size() > 0) {

            Map< String, String > data = remoteMessage.getData();
            // The map's string values become a JSON object whose keys Gson maps onto the model's
            // fields.
            String json = new JSONObject(data).toString();

            Gson gson = new Gson();
            FCMPushResponseModel fcmPushResponseModel = gson.fromJson(json, FCMPushResponseModel.class);

            // An empty auth header is treated as logged out.
            if ("".equals(UserPrefs.getInstance(MyFirebaseMessagingService.this).getAuthHeader())) {

                String actionKey = fcmPushResponseModel.getAction();

                if ("cl_incomplete_signup".equals(actionKey)) {

                    showNotification(fcmPushResponseModel);

                } else {

                    // Earlier notifications are cleared before the generic one is posted, so older
                    // push content is removed.
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (manager != null) {
                        manager.cancelAll();
                    }

                    // The incoming title and body are replaced by fixed text from resources, so
                    // push content is not shown on a logged-out device.
                    FCMPushResponseModel fcmPushResponse = new FCMPushResponseModel("", getString(R.string.logout_push_body), "New Notifications");
                    showNotification(fcmPushResponse);

                }
            } else {

                // Privileged users accept the actions in shiftNames, other users those in
                // shiftKeys; any other action is dropped without a broadcast or notification.
                if (UserPrefs.getInstance(MyFirebaseMessagingService.this).isPrivilegedUser()) {

                    String actionKey = fcmPushResponseModel.getAction();

                    // The list is static and filled once per process on first use; if it is
                    // already non-null, whatever it holds is used as is.
                    if (ShiftLabels.shiftNames == null) {
                        ShiftLabels.shiftNames = new ArrayList<>();
                        ShiftLabels.shiftNames.add("job_start");
                        ShiftLabels.shiftNames.add("job_end");
                        ShiftLabels.shiftNames.add("cl_cancel_job");
                        ShiftLabels.shiftNames.add("fa_job_posting");
                        ShiftLabels.shiftNames.add("fa_shift_not_filled");
                        ShiftLabels.shiftNames.add("job_accept");
                        ShiftLabels.shiftNames.add("fa_job_confirm");
                        ShiftLabels.shiftNames.add("break_start");
                        ShiftLabels.shiftNames.add("break_stop");
                        ShiftLabels.shiftNames.add("fa_cancel_job_silent_push");
                        ShiftLabels.shiftNames.add("fa_no_job_posted");
                    }

                    if (ShiftLabels.shiftNames.contains(actionKey)) {
                        broadcastPush(fcmPushResponseModel);
                    }

                } else {

                    String actionKey = fcmPushResponseModel.getAction();

                    // Same lazy, once-per-process fill as shiftNames, used for non-privileged
                    // users.
                    if (ShiftLabels.shiftKeys == null) {
                        ShiftLabels.shiftKeys = new ArrayList<>();
                        ShiftLabels.shiftKeys.add("cl_blocked");
                        ShiftLabels.shiftKeys.add("cl_unblocked");
                        ShiftLabels.shiftKeys.add("clinician_feedback");
                        ShiftLabels.shiftKeys.add("fa_cancel_job");
                        ShiftLabels.shiftKeys.add("cl_job_posting");
                        ShiftLabels.shiftKeys.add("cl_checkout_forgot");
                        ShiftLabels.shiftKeys.add("cl_cannot_accept");
                        ShiftLabels.shiftKeys.add("cl_doc_expire");
                        ShiftLabels.shiftKeys.add("cl_job_confirm");
                        ShiftLabels.shiftKeys.add("cl_applied");
                        ShiftLabels.shiftKeys.add("cl_applied_summarized");
                        ShiftLabels.shiftKeys.add("early_job_notification");
                        ShiftLabels.shiftKeys.add("break_notify");
                        ShiftLabels.shiftKeys.add("cl_applied_summarized");
                        ShiftLabels.shiftKeys.add("cl_open_shifts_expire");
                        ShiftLabels.shiftKeys.add("cl_break_stop");
                        ShiftLabels.shiftKeys.add("cl_break_start");
                        ShiftLabels.shiftKeys.add("cl_mark_late_silent_push");
                        ShiftLabels.shiftKeys.add("shift_no_show");
                    }

                    if (ShiftLabels.shiftKeys.contains(actionKey)) {
                        broadcastPush(fcmPushResponseModel);
                    }
                }
            }
        }
    }

    // Sends the device time zone to the server while a user is logged in.
    @Override
    public void onNewToken(String s) {

        // With no session nothing is sent, so a token issued while logged out is not reported by
        // this method.
        if (!"".equals(UserPrefs.getInstance(getApplicationContext()).getAuthHeader())) {

            ApiService apiService = AppUtils.getRetrofit(getApplicationContext()).create(ApiService.class);

            UserDateTime userDateTime = AppUtils.getUserDateTime(this);
            DevicePostModel devicePostModel = new DevicePostModel();
            devicePostModel.setDeviceTimeZone(userDateTime.getDeviceTimeZone());
            devicePostModel.setToken(s);
            // The call runs asynchronously; its result goes to a new MutableLiveData that this
            // method does not keep.
            apiService.saveDeviceToken(devicePostModel).enqueue(new GeneralResponseCallbackOne(new ApiRepository(this), new MutableLiveData()));
        }
    }

    /**
     * Always broadcasts locally first; only actions NotificationHandler treats as not silent also
     * affect notifications and the unread count.
     */
    public void broadcastPush(FCMPushResponseModel fcmPushResponseModel) {

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        // Receivers must register for the "send_intent_key" action and read the model from the
        // "fcm_push_data" extra, which requires the model to be Parcelable or Serializable.
        Intent intent = new Intent("send_intent_key");
        intent.putExtra("fcm_push_data", fcmPushResponseModel);
        manager.sendBroadcast(intent);

        if (NotificationHandler.isNotSilentPush(fcmPushResponseModel.getAction())) {

            // A system notification is posted only while the application's dataLoaded flag is
            // false; the unread count rises in both cases.
            if (!((MyApplication) getApplicationContext()).dataLoaded) {
                showNotification(fcmPushResponseModel);
            }
            // Read, add one and store; e.g. a stored count of 4 becomes 5 and the badge then shows
            // 5.
            UserPrefs.getInstance(this).setUnreadNotificationCount(UserPrefs.getInstance(this).getUnreadNotificationCount() + 1);
            // Launchers without badge support skip the badge, but the stored count still changes.
            if (ShortcutBadger.isBadgeCounterSupported(this)) {
                ShortcutBadger.applyCount(this, UserPrefs.getInstance(this).getUnreadNotificationCount());
            }
        }
    }

    /**
     * Posts one child notification and one group summary that share a group key and a tap intent
     * opening SplashActivity with the model attached.
     */
    public void showNotification(FCMPushResponseModel fcmPushResponseModel) {

        // Both ids default to 1 when not yet stored; the bundled id is only read and written back
        // unchanged here, so the summary id and group key stay fixed across calls.
        int bundledNotificationId = UserPrefs.getInstance(MyFirebaseMessagingService.this).prefs.getInt("fcm_notification_bundled_id", 1);
        int singleNotificationId = UserPrefs.getInstance(MyFirebaseMessagingService.this).prefs.getInt("fcm_notification_single_id", 1);

        // Either branch adds one, so the child id moves past the stored value: on the first call 1
        // becomes 2, on the next 2 becomes 3, while the summary keeps id 1.
        if (singleNotificationId == bundledNotificationId)
            singleNotificationId += 1;
        else
            singleNotificationId += 1;

        NotificationManager notificationManager;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String groupKey = "bundle_notification_" + bundledNotificationId;

        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.putExtra("fcm_push_data", fcmPushResponseModel);
        // Using the child id as request code gives each notification its own PendingIntent; with
        // one shared code, FLAG_UPDATE_CURRENT would overwrite the earlier extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, singleNotificationId /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // NotificationChannel exists only from API 26; below that the builders' priority, sound,
        // vibration and lights settings apply instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null && notificationManager.getNotificationChannels().size() < 2) {

            NotificationChannel bundleChannel = new NotificationChannel("bundle_channel_id", "bundle_channel_name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(bundleChannel);

            // on API 26 and above, create both channels unless they already exist
            NotificationChannel chan = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_HIGH);
            chan.setShowBadge(true);
            // From API 26 the channel decides the sound, so child notifications are silent there
            // even though their builder sets a sound.
            chan.setSound(null, null);
            notificationManager.createNotificationChannel(chan);
        }

        NotificationCompat.Builder bundleBuilder = new NotificationCompat.Builder(this, "bundle_channel_id");
        bundleBuilder.setGroup(groupKey);
        // Marked as the group summary, which the system uses to gather the child notifications
        // that share groupKey.
        bundleBuilder.setGroupSummary(true);
        bundleBuilder.setContentTitle(getResources().getString(R.string.app_name));
        bundleBuilder.setContentText(getResources().getString(R.string.app_name));

        NotificationCompat.BigTextStyle bundleStyle = new NotificationCompat.BigTextStyle();
        bundleStyle.bigText(fcmPushResponseModel.getBody());
        bundleBuilder.setStyle(bundleStyle);
        bundleBuilder.setSmallIcon(R.drawable.ic_notification_small_icon);
        bundleBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        bundleBuilder.setAutoCancel(true);
        bundleBuilder.setShowWhen(true);
        bundleBuilder.setSound(defaultSoundUri);
        // Vibration pattern in milliseconds: wait 1000, buzz 1000, pause 1000, buzz 1000, pause
        // 1000.
        bundleBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        bundleBuilder.setLights(Color.BLUE, 3000, 3000);
        // 1 is the value of NotificationCompat.PRIORITY_HIGH, matching the child's priority.
        bundleBuilder.setPriority(1);
        bundleBuilder.setContentIntent(pendingIntent);

        String content = fcmPushResponseModel.getTitle();
        NotificationCompat.Builder secondNotificationBuilder = new NotificationCompat.Builder(this, "channel_id");
        secondNotificationBuilder.setGroup(groupKey);
        secondNotificationBuilder.setContentTitle(content);
        secondNotificationBuilder.setContentText(fcmPushResponseModel.getBody());
        secondNotificationBuilder.setSmallIcon(R.drawable.ic_notification_small_icon);
        secondNotificationBuilder.setGroupSummary(false);
        secondNotificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        secondNotificationBuilder.setAutoCancel(true);
        secondNotificationBuilder.setShowWhen(true);
        secondNotificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        secondNotificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(fcmPushResponseModel.getBody());
        secondNotificationBuilder.setStyle(style);
        secondNotificationBuilder.setSound(defaultSoundUri);
        secondNotificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        secondNotificationBuilder.setLights(Color.BLUE, 3000, 3000);
        secondNotificationBuilder.setContentIntent(pendingIntent);

        if (notificationManager != null) {
            // Each call adds a new child under its own id and reposts the summary under the same
            // id, replacing the previous summary.
            notificationManager.notify(singleNotificationId, secondNotificationBuilder.build());
            notificationManager.notify(bundledNotificationId, bundleBuilder.build());
        }

        SecurePreferences.Editor singleEditor = UserPrefs.getInstance(MyFirebaseMessagingService.this).editor;
        // Stored so the next call continues numbering from this child id.
        singleEditor.putInt("fcm_notification_single_id", singleNotificationId);
        singleEditor.apply();

        SecurePreferences.Editor bundledEditor = UserPrefs.getInstance(MyFirebaseMessagingService.this).editor;
        // Written back unchanged, keeping the same group for later calls.
        bundledEditor.putInt("fcm_notification_bundled_id", bundledNotificationId);
        bundledEditor.apply();
    }
}
