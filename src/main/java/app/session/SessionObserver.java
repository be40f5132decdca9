package app.session;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.application.MyApplication;

import java.util.Objects;

public final class SessionObserver implements Observer {
    public final MyApplication application;

    // Sends the user back to the splash screen when the observed flag becomes true.
    @Override
    public final void onChanged(Object value) {
        // A null value throws on unboxing; false does nothing.
        final boolean expired = (Boolean) value;
        Objects.requireNonNull(application);
        if (expired) {
            // Needs a Looper on this thread; the redirect runs after this callback returns.
            new Handler().post(new SplashRedirect(application));
        }
    }

    public SessionObserver(MyApplication application) {
        this.application = application;
    }
}
