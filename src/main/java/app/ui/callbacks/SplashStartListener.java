package app.ui.callbacks;

import app.ui.ButtonCallback;
import com.brasano.prnondemand.views.SplashActivity;

import e.a.a.b_2;
import e.a.a.g_2;

public final class SplashStartListener implements ButtonCallback
{
    public final SplashActivity activity;
    
    public SplashStartListener(final SplashActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Any dialog action moves past the splash; both arguments are ignored.
     */
    @Override
    public final void onClick(final g_2 dialog, final b_2 action) {
        activity.proceed();
    }
}
