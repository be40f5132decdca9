/*
 * Service that keeps a fused location client and a location request and, while the stored
 * requesting_locaction_updates flag is true, shows its last known position in a foreground
 * notification after clients unbind. onCreate builds the client and a high-accuracy request, asks
 * for the last location through WatcherLocationCallback, and creates the low-importance channel
 * the notification needs. Binding or rebinding drops the foreground state and its notification.
 * Unbinding starts it again when the flag is set. The work, destroy and configuration hooks add no
 * behavior of their own.
 */
package com.brasano.prnondemand.geofenceing.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.SplashActivity;

import app.location.geofence.WatcherLocationCallback;
import app.ui.ErrorLogger;
import app.ui.UserPrefs;

import java.text.DateFormat;
import java.util.Date;

@Deprecated
public class LocationWatcher extends JobIntentService {
    /**
     * Returned to every binding client. LocalBinder declares no members.
     */
    public final IBinder binder = new LocalBinder();

    public FusedLocationProviderClient fusedLocationClient;

    public NotificationManager notificationManager;
    public Location lastLocation;

    public LocationRequest locationRequest;

    /**
     * Example: a lastLocation at 12.5, -3.25 gives the text "(12.5, -3.25)", and a null
     * lastLocation gives "Unknown location". The title embeds the current date and time, formatted
     * for the device locale.
     */
    public final Notification buildNotification() {
        Location location = this.lastLocation;
        String text;
        if (location == null) {
            text = "Unknown location";
        } else {
            text = "(" + location.getLatitude() + ", " + location.getLongitude() + ")";
        }
        // The intent to launch when the user clicks the expanded notification
        Intent intent = new Intent(this, SplashActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel id matches the channel created in onCreate. On Android O and later, that
        // channel's low importance decides sound and vibration, not the defaults set below.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "loc_watcher_noti_service");
        notification.setContentText(text);
        notification.setContentTitle(getString(R.string.location_updated, DateFormat.getDateTimeInstance().format(new Date())));
        notification.setOngoing(true);
        notification.setPriority(0);
        notification.setDefaults(Notification.DEFAULT_ALL);
        notification.setSmallIcon(R.drawable.ic_stat_location);
        notification.setTicker(text);
        notification.setContentIntent(pendingIntent);
        notification.setWhen(System.currentTimeMillis());
        return notification.build();
    }

    @Override
    public void onCreate() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        locationRequest = new LocationRequest();
        // Updates are requested about every 10 seconds but accepted as often as every 5 seconds,
        // for example when another app's requests produce locations sooner.
        locationRequest.setInterval(10000L /* 10 sec */);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        try {
            // getLastLocation throws SecurityException when location permission is missing. That
            // case is reported to the error logger, and the service keeps starting.
            fusedLocationClient.getLastLocation().addOnCompleteListener(
                    new WatcherLocationCallback(this)
            );
        } catch (SecurityException sex) {
            String formatLocLost = "Lost location permission." + sex;
            ErrorLogger.reportException(sex);
        }
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String CHANNEL_ID = "loc_watcher_noti_service";
            final String CHANNEL_CONSTANT = "Location Updating Notifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_CONSTANT, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(CHANNEL_CONSTANT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means the system does not recreate the service after killing it for
        // memory.
        return START_NOT_STICKY;
    }

    @Override
    public void onHandleWork(Intent intent) {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Passing true also removes the foreground notification while a client is bound.
        stopForeground(true);
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
        // A returning client also drops the foreground state and its notification.
        stopForeground(true);
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // A missing key reads as false, so the service stays in the background unless the flag was
        // stored as true.
        if (Boolean.valueOf(UserPrefs.getInstance(this).prefs.getBoolean("requesting_locaction_updates", false))) {
            startForeground(1001, buildNotification());
        }
        // Returning true makes later clients trigger onRebind instead of onBind.
        return true;
    }

    public class LocalBinder extends Binder {

    }
}
