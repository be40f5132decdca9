/*
 * Receives the push token fetched for the splash screen. A non-null token is stored on the device
 * model, the model is registered through the view model, and SplashTokenObserver handles the
 * reply. A null token shows a retry snackbar with a SplashDeviceRetryListener that holds the same
 * model.
 */
package app.ui.callbacks;

import androidx.lifecycle.LiveData;

import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.SplashActivity;

import app.ui.SnackbarHelper;
import app.ui.UiUtils;

public final class TokenReceivedListener implements UiUtils.StringCallback {
    public final SplashActivity activity;
    public final DevicePostModel devicePostModel;

    public TokenReceivedListener(SplashActivity activity, DevicePostModel devicePostModel) {
        this.activity = activity;
        this.devicePostModel = devicePostModel;
    }

    @Override
    public final void onResult(String token) {
        SplashActivity instance = activity;
        if (token != null) {
            // The model is changed in place, so retry actions that keep this model send this token
            // as well.
            devicePostModel.setToken(token);
            LiveData<GeneralResponseModel> liveData = instance.getViewModel().registerDevice(devicePostModel);
            liveData.observe(instance, new SplashTokenObserver(instance, devicePostModel));
        } else {
            SnackbarHelper.showRetrySnackbar(instance.parent,
                    "Something went wrong with your Google Play Services and internet connection",
                    new SplashDeviceRetryListener(instance, devicePostModel));
        }
    }
}
