/*
 * Snackbar retry action that sends the same device registration model through the splash activity
 * again, so a retry uses exactly the data the first attempt used.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.views.SplashActivity;

import app.ui.SnackbarHelper;

public final class DevicePostRetryAction implements SnackbarHelper.RetryCallback {
    public final SplashActivity activity;
    public final DevicePostModel devicePostModel;

    public DevicePostRetryAction(SplashActivity activity, DevicePostModel devicePostModel) {
        this.activity =activity;
        this.devicePostModel = devicePostModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.registerDevice(devicePostModel);
    }
}
