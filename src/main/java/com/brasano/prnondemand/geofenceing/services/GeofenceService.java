/*
 * Handles geofencing events that arrive as JobIntentService work, one intent at a time on a
 * background thread. An error event is logged with a message chosen by its status code, and
 * nothing else happens. An enter or exit transition produces a notification naming the transition
 * and the triggering geofence ids, then a half-second vibration and a local broadcast carrying the
 * triggering location. Any other transition type is logged as invalid. Every notification uses id
 * 1002, so a new event replaces the previous one.
 */
package com.brasano.prnondemand.geofenceing.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.SplashActivity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GeofenceService extends JobIntentService {
    public static final int jobId = 0;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleWork(Intent intent) {
        final GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        Location triggeringLocation = event.getTriggeringLocation();
        if (triggeringLocation != null) {
            double latitude = triggeringLocation.getLatitude();
            double longitude = triggeringLocation.getLongitude();
        }
        // An error event returns here, so no notification, vibration or broadcast follows it.
        if (event.hasError()) {
            Resources res = getResources();
            String msg = null;
            // Three known status codes have their own string resources, and any other code falls
            // back to the unknown-error string. As a result msg always holds a string when it is
            // logged.
            switch (event.getErrorCode()) {
                case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE: {
                    msg = res.getString(R.string.geofence_not_available);
                    break;
                }
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES: {
                    msg = res.getString(R.string.geofence_too_many_geofences);
                    break;
                }
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS: {
                    msg = res.getString(R.string.geofence_too_many_pending_intents);
                    break;
                }
                default: {
                    msg = res.getString(R.string.unknown_geofence_error);
                    break;
                }
            }
            Log.e("GeofenceTransitionsIS", msg);
            return;
        }
        int geofenceTransition = event.getGeofenceTransition();
        // Only entering and exiting produce a notification. Every other transition value, such as
        // dwell, goes to the invalid-type log below.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            // Get the geofences that were triggered. A single event can trigger
            // multiple geofences.
            List<Geofence> triggeringGeofences = event.getTriggeringGeofences();

            // Get the transition details as a String.
            String geofenceTransitionDetails = null;
            {
                String geofenceTransitionString;
                switch (geofenceTransition) {
                    case Geofence.GEOFENCE_TRANSITION_ENTER:
                        geofenceTransitionString = getString(R.string.geofence_transition_entered);
                        break;
                    case Geofence.GEOFENCE_TRANSITION_EXIT:
                        geofenceTransitionString = getString(R.string.geofence_transition_exited);
                        break;
                    default:
                        geofenceTransitionString = getString(R.string.unknown_geofence_transition);
                        break;
                }
                ArrayList<String> triggeringGeofenceIds = new ArrayList<>();
                for (Geofence geofence : triggeringGeofences) {
                    triggeringGeofenceIds.add(geofence.getRequestId());
                }
                // Example: geofences with request ids A and B on entry give the entered string
                // followed by ": A, B". The same text serves as the title, the content and the
                // ticker.
                geofenceTransitionDetails = geofenceTransitionString + ": " + TextUtils.join(", ", triggeringGeofenceIds);
            }
            // Android O and later require a channel before posting. Creating it on every event
            // does not add duplicates; the call updates the existing channel with this id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final String CHANNEL_ID = "geo_fence_service";
                final String CHANNEL_CONSTANT = "Geo Fence Notifications";
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_CONSTANT, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(CHANNEL_CONSTANT);
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // The previous geofence notification is removed before the new one with the same id is
            // posted.
            notificationManager.cancel(1002);

            Intent notificationIntent = new Intent(this, SplashActivity.class);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
            /*
             * Uses FLAG_UPDATE_CURRENT so that any notification values that
             * differ can be updated.
             */
                    PendingIntent.FLAG_UPDATE_CURRENT
            );

            // The channel id here must match the CHANNEL_ID created above, or the notification has
            // no channel on Android O and later.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "geo_fence_service");
            builder.setContentText(geofenceTransitionDetails);
            builder.setContentTitle(geofenceTransitionDetails);
            builder.setOngoing(true);
            builder.setPriority(-1);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher));
            builder.setSmallIcon(R.drawable.ic_stat_geo_fence);
            builder.setTicker(geofenceTransitionDetails);
            builder.setContentIntent(resultPendingIntent);
            builder.setAutoCancel(true);
            // Priority is set twice. This later call to 0, the default priority, overrides the
            // earlier -1.
            builder.setPriority(0);
            builder.setWhen(System.currentTimeMillis());

            Notification notificationBuilt = builder.build();
            // The assignment replaces every flag the builder set, including the ongoing flag, with
            // auto-cancel alone. The posted notification can therefore be swiped away and
            // disappears when tapped.
            notificationBuilt.flags = Notification.FLAG_AUTO_CANCEL;

            notificationManager.notify(1002, notificationBuilt);

            // Android O and later take a VibrationEffect. Older versions use the millisecond
            // overload with the same 500 ms duration.
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(500);
                }
            }

            Intent localIntent = new Intent("com.brasano.prnondemand.broadcast");
            // The broadcast stays inside the app process. The location extra is null when the
            // event carried no triggering location.
            localIntent.putExtra("com.brasano.prnondemand.location", triggeringLocation);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(localIntent);

            Log.i("GeofenceTransitionsIS", geofenceTransitionDetails);
        } else {
            // Log the error.
            Log.e("GeofenceTransitionsIS", getString(R.string.geofence_transition_invalid_type,
                    geofenceTransition));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
