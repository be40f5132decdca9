/*
 * Stand-in for Firebase Analytics (firebase-analytics sends to Google's servers). Events and user
 * properties are recorded locally: written to the log under the tag "FirebaseAnalytics", each
 * event with the user properties set so far.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * No check is made here on the event name or the parameters, whereas Firebase Analytics drops
     * events whose names break its naming rules.
     */
    public void logEvent(String name, Bundle params) {
        StringBuilder sb = new StringBuilder("event ").append(name).append(" {");
        if (params != null) {
            String sep = "";
            for (String key : params.keySet()) {
                sb.append(sep).append(key).append('=').append(params.get(key));
                sep = ", ";
            }
        }
        sb.append('}');
        synchronized (userProperties) {
            sb.append(" user properties ").append(userProperties);
        }
        Log.i(TAG, sb.toString());
    }

    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
        Log.i(TAG, "user property " + name + "=" + value);
    }
}
