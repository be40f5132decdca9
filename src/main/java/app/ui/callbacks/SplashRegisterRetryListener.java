/*
 * Snackbar retry action for the splash screen that registers the device again using the
 * DevicePostModel captured when the snackbar was created. The same model object is reused on every
 * retry, and the Snackbar argument is unused.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.views.SplashActivity;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : SplashRegisterRetryListener
 * Snackbar retry callback for [SplashActivity] that registers the device again
 * via [SplashActivity.registerDevice]
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class SplashRegisterRetryListener implements SnackbarHelper.RetryCallback {
    public final DevicePostModel devicePost;
    public final SplashActivity activity;

    public SplashRegisterRetryListener(SplashActivity activity, DevicePostModel devicePost) {
        this.activity = activity;
        this.devicePost = devicePost;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.registerDevice(devicePost);
    }
}
