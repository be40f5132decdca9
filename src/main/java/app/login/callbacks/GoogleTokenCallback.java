/*
 * Receives a token from the login flow. With a token, it registers the device with the device time
 * zone and hands the reply to AppVersionObserver. Without one, it hides the loading dialog and
 * shows an error dialog whose button restarts the permission request.
 */
package app.login.callbacks;

import com.brasano.prnondemand.models.local_model.UserDateTime;
import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.views.login.LoginActivity;

import app.shifts.AppUtils;
import app.ui.UiUtils;

public final class GoogleTokenCallback implements UiUtils.StringCallback {
    public final LoginActivity activity;

    public GoogleTokenCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String token) {

        // A null token means the lookup failed. On the success branch the loading dialog stays up
        // until AppVersionObserver dismisses it.
        if (token != null) {

            UserDateTime userDateTime = AppUtils.getUserDateTime(activity);
            DevicePostModel devicePostModel = new DevicePostModel();
            devicePostModel.setDeviceTimeZone(userDateTime.getDeviceTimeZone());
            devicePostModel.setToken(token);
            activity.getViewModel().registerDevice(devicePostModel).observe(activity, new AppVersionObserver(activity));
        } else {
            activity.dismissLoadingDialog();
            AppUtils.showInfoDialogWithCallback(activity,
                    "Something went wrong with your Google Play " +
                            "Services and internet connection.\nPlease retry after sometime.",
                    new LoginDialogDismissAction(activity));
        }
    }
}
