/*
 * Stand-in for Firebase's FirebaseMessagingService (firebase-messaging, which gets its pushes
 * from Google's servers through Play services). Here a push is an intent sent to the service:
 * action "com.google.firebase.MESSAGING_EVENT" with the data as string extras goes to
 * onMessageReceived, action "com.google.firebase.messaging.NEW_TOKEN" with a "token" extra to
 * onNewToken. Each intent is handled at once, on the thread that starts the service.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if ("com.google.firebase.MESSAGING_EVENT".equals(action)) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
