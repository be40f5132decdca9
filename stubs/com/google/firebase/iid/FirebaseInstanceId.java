/*
 * Stand-in for Firebase's FirebaseInstanceId (firebase-iid, which asks Google's servers for a
 * push token). Here the id and the token are made locally, once per app install, and kept in the
 * app's shared preferences; the task the served play-services-tasks gives back is already
 * complete.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.android.gms.appid";

    private final FirebaseApp app;

    private FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return new FirebaseInstanceId(app);
    }

    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = app.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        final String id;
        final String token;
        synchronized (FirebaseInstanceId.class) {
            String storedId = prefs.getString("id", null);
            String storedToken = prefs.getString("token", null);
            if (storedId == null || storedToken == null) {
                storedId = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
                storedToken = storedId + ":" + UUID.randomUUID().toString().replace("-", "")
                        + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("id", storedId).putString("token", storedToken).commit();
            }
            id = storedId;
            token = storedToken;
        }
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
