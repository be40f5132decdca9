/*
 * Snackbar retry callback that registers the device again on the splash screen. It passes the same
 * DevicePostModel it was constructed with, so the retry resends that model and does not build a
 * new one.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.views.SplashActivity;

import app.ui.SnackbarHelper;

public final class SplashDeviceRetryListener implements SnackbarHelper.RetryCallback
{
    public final SplashActivity activity;
    public final DevicePostModel model;
    
    public SplashDeviceRetryListener(final SplashActivity activity, final DevicePostModel model) {
        this.activity = activity;
        this.model = model;
    }
    
    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.registerDevice(model);
    }
}
