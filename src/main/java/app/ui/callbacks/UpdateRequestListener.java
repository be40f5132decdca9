/*
 * Success listener for an app update info request. When an immediate update started by the app is
 * still in progress, it resumes that update flow on the splash activity with request code 256; any
 * other availability does nothing.
 */
package app.ui.callbacks;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.brasano.prnondemand.views.SplashActivity;

public final class UpdateRequestListener implements OnSuccessListener<AppUpdateInfo> {
    public final SplashActivity activity;

    public UpdateRequestListener(SplashActivity instance) {
        this.activity = instance;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        SplashActivity reference = activity;
        if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // If an in-app update is already running, resume the update.
            try {
                reference.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        reference,
                        256);
            } catch (IntentSender.SendIntentException e) {
                // If the flow cannot be launched, the stack trace is printed and nothing more is
                // called on the splash activity from here.
                e.printStackTrace();
            }
        }
    }
}
