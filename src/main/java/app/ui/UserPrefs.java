/*
 * Process-wide access to the user's session values in a SecurePreferences store, through one
 * shared editor. Setters put a value and apply it asynchronously. Getters return fixed defaults
 * for missing keys. clearSession ends a session: it removes the session keys from the store, wipes
 * WebView cookies and databases, and resets the shift-label flag and the cached dashboards held by
 * MyApplication.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import app.shifts.ShiftLabels;

import com.brasano.prnondemand.application.MyApplication;

public class UserPrefs {
    public Context context;
    public com.securepreferences.SecurePreferences prefs;
    @SuppressLint("StaticFieldLeak")
    public static UserPrefs instance;
    public com.securepreferences.SecurePreferences.Editor editor;

    public UserPrefs(Context context) {
        this.context = context;
        // The store is opened under the file name given as the last argument. The shared editor is
        // created once here and reused by every setter.
        prefs = new com.securepreferences.SecurePreferences(context, "", "io_fabric_crashlytics");
        editor = prefs.edit();
        editor.apply();
    }

    /**
     * Only the first caller's context is kept; later arguments are ignored.
     */
    public synchronized static UserPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new UserPrefs(context);
        }
        return instance;
    }

    /**
     * Removes the auth token, notification ids, name, picture, rating and unread count. Other
     * keys, such as user_email, user_pass, user_time_zone, user_type, cl_availability and
     * is_blocked, are kept.
     */
    public void clearSession() {
        editor.remove("fabric_key");
        editor.apply();
        editor.remove("fabric_key");
        editor.commit();
        editor.remove("fcm_notification_bundled_id");
        editor.commit();
        editor.remove("fcm_notification_bundled_id");
        editor.apply();
        editor.remove("fcm_notification_single_id");
        editor.commit();
        editor.remove("fcm_notification_single_id");
        editor.apply();
        editor.remove("name");
        editor.apply();
        editor.remove("picture");
        editor.apply();
        editor.remove("rating");
        editor.apply();
        editor.remove("un_read_notification_counter");
        editor.commit();
        editor.remove("un_read_notification_counter");
        editor.apply();

        // Both the older blocking removeAllCookie and the newer callback form are called; the
        // callback ignores the result.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.removeAllCookies(removed -> {
        });
        // Deletes the WebView database files by name from the app's database directory.
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        // Also resets state held outside this store, so the next session starts without the
        // previous user's shift labels or dashboards.
        ShiftLabels.ready = false;
        ((MyApplication) context.getApplicationContext()).setClinicianDashboard(null);
        ((MyApplication) context.getApplicationContext()).setFacilityDashboard(null);

    }

    public String getAuthHeader() {
        // Example: a stored "cba" gives "Bearer abc". A missing token gives "", not a bare "Bearer
        // ".
        String auth = prefs.getString("fabric_key", "");
        // the token is stored reversed
        if (!"".equals(auth))
            return "Bearer " + new StringBuilder(auth).reverse();
        return "";
    }

    public int getUnreadNotificationCount() {
        return prefs.getInt("un_read_notification_counter", 0);
    }

    public String getUserEmail() {
        return prefs.getString("user_email", null);
    }

    public String getName() {
        return prefs.getString("name", null);
    }

    public String getUserPassword() {
        return prefs.getString("user_pass", null);
    }

    public String getUserTimeZone() {
        return prefs.getString("user_time_zone", "");
    }

    /**
     * A value stored under another type makes getInt throw ClassCastException; that is reported
     * and -1 is returned, the same as a missing key.
     */
    public int getUserType() {
        try {
            return prefs.getInt("user_type", -1);
        } catch (ClassCastException c) {
            ErrorLogger.reportException(c);
            return -1;
        }
    }

    public boolean isPrivilegedUser() {
        int userType = prefs.getInt("user_type", -1);

        // A missing user_type reads as -1, so it counts as not privileged.
        return userType == 1 || userType == 3;
    }

    /**
     * Each setter writes through the shared editor and uses apply, which returns before the write
     * reaches disk; the new value is readable from prefs right away.
     */
    public void setClAvailable(boolean isAvailable) {
        editor.putBoolean("cl_availability", isAvailable);
        editor.apply();
    }

    public void setBlocked(boolean isBlocked) {
        editor.putBoolean("is_blocked", isBlocked);
        editor.apply();
    }

    /**
     * Holds the value that getUnreadNotificationCount reads, with 0 when unset; clearSession
     * removes it.
     */
    public void setUnreadNotificationCount(int unreadNotificationCount) {
        editor.putInt("un_read_notification_counter", unreadNotificationCount);
        editor.apply();
    }

    public void setUserEmail(String email) {
        editor.putString("user_email", email);
        editor.apply();
    }

    public void setName(String name) {
        editor.putString("name", name);
        editor.apply();
    }

    public void setPicture(String urlOfImage) {
        editor.putString("picture", urlOfImage);
        editor.apply();
    }

    public void setUserTimeZone(String time_zone) {
        editor.putString("user_time_zone", time_zone);
        editor.apply();
    }

    public void setRating(float rating) {
        editor.putFloat("rating", rating);
        editor.apply();
    }

}
