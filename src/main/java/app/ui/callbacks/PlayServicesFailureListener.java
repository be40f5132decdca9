/*
 * Failure listener for a Play Core task started by the splash screen. It reports the exception to
 * the error logger and shows a snackbar whose retry runs the update check again through
 * SplashRetryAction.
 */
package app.ui.callbacks;

import com.google.android.play.core.tasks.OnFailureListener;
import com.brasano.prnondemand.views.SplashActivity;

import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;

public final class PlayServicesFailureListener implements OnFailureListener {
    public final SplashActivity activity;

    public PlayServicesFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        SplashActivity instance =  activity;
        ErrorLogger.reportException(e);
        SnackbarHelper.showRetrySnackbar(instance.parent,
                "Something went wrong with your Google Play Store/Services and internet connection",
                new SplashRetryAction(instance));
    }
}
