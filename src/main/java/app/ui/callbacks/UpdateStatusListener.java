/*
 * Success listener for the update availability check on the splash screen. An available update
 * starts the immediate update flow with request code 256, and any other state lets the splash
 * carry on through checkTimeZoneAndProceed.
 */
package app.ui.callbacks;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.brasano.prnondemand.views.SplashActivity;

public final class UpdateStatusListener implements OnSuccessListener<AppUpdateInfo> {
    public final SplashActivity activity;

    public UpdateStatusListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        SplashActivity reference  = activity;
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                reference.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        reference,
                        256);
            } catch (IntentSender.SendIntentException e) {
                // Here the failure is only printed; checkTimeZoneAndProceed is called only in the
                // branch with no update available.
                e.printStackTrace();
            }
        } else {
            reference.checkTimeZoneAndProceed();
        }
    }
}
