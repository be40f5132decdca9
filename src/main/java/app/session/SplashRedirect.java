/*
 * Runnable, posted by SessionObserver when its observed flag turns true, that starts
 * SplashActivity from the application context.
 */
package app.session;

import android.content.Intent;

import com.brasano.prnondemand.application.MyApplication;
import com.brasano.prnondemand.views.SplashActivity;

import java.util.Objects;

public final class SplashRedirect implements Runnable {
    public final MyApplication application;

    @Override
    public final void run() {
        Objects.requireNonNull(application);
        // Starting from an Application context requires FLAG_ACTIVITY_NEW_TASK; the un-auth extra
        // carries 401.
        final Intent intent = new Intent(application, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("un-auth", 401);
        application.startActivity(intent);
    }

    public SplashRedirect(MyApplication application) {
        this.application = application;
    }
}
