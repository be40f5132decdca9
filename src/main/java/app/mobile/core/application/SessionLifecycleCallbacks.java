package app.mobile.core.application;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.brasano.prnondemand.application.MyApplication;

/**
 * Tracks whether any activity of the app is started and keeps MyApplication.dataLoaded in step:
 * true while the app is in the foreground, false once its UI is hidden. MyFirebaseMessagingService
 * posts a system notification only while the flag is false.
 */
public final class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Implemented by the application that receives the foreground state.
     */
    public interface Listener {
    }

    public final Listener listener;
    public int startedActivities;

    public SessionLifecycleCallbacks(Listener listener) {
        this.listener = listener;
    }

    /**
     * The listener must be the MyApplication instance, or the cast throws.
     */
    public void setForeground(boolean foreground) {
        ((MyApplication) listener).dataLoaded = foreground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The first started activity brings the app to the foreground.
        if (startedActivities++ == 0) {
            setForeground(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setForeground(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count never goes below 0, so a stop without a matching start changes nothing.
        if (startedActivities > 0 && --startedActivities == 0) {
            setForeground(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN is sent when the last visible activity goes to the background.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            setForeground(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
