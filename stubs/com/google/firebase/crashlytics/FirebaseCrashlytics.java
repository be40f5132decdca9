/*
 * Stand-in for Firebase Crashlytics (firebase-crashlytics sends reports to Google's servers).
 * Reports are recorded locally: each recorded exception is written to the log under the tag
 * "FirebaseCrashlytics" with the user id, the custom keys and the last 64 log lines so far.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final ArrayDeque<String> logLines = new ArrayDeque<>();
    private String userId;
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.e(TAG, "non-fatal (collection " + (collectionEnabled ? "on" : "off") + ") user=" + userId
                + " keys=" + customKeys + " log=" + logLines, throwable);
    }

    public synchronized void log(String message) {
        if (logLines.size() == 64) {
            logLines.removeFirst();
        }
        logLines.addLast(message);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, boolean value) {
        customKeys.put(key, Boolean.toString(value));
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
