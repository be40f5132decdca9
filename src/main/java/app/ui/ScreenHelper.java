/*
 * Gives the window height, in pixels, of the activity it is bound to, and 70 percent of it; one
 * shared instance is kept and rebound to the activity passed to each getInstance call.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenHelper {

    @SuppressLint("StaticFieldLeak")
    public static ScreenHelper instance;

    public Activity activity;

    public ScreenHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Once created, later calls return the same instance, rebound to their activity argument.
     */
    public static ScreenHelper getInstance(final Activity activity) {
        if(instance == null) {
            instance = new ScreenHelper(activity);
        }
        instance.activity = activity;
        return instance;
    }

    public int getScreenHeightRatio() {
        // Example: 1920 px gives 1344; with no activity the -1 height gives 0, since -70 / 100
        // truncates to 0.
        return (getScreenHeight() * 70) / 100;
    }

    public int getScreenHeight() {
        int height = -1;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if(activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            height = displayMetrics.heightPixels;
            return height;
        }
        return height;
    }
}
