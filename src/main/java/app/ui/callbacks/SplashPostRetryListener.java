package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.views.SplashActivity;

import app.ui.SnackbarHelper;

/**
 * Retry registers the device again with the same model, so the same time zone is sent.
 */
public final class SplashPostRetryListener implements SnackbarHelper.RetryCallback {
    public final SplashActivity activity;
    public final DevicePostModel model;

    public SplashPostRetryListener(SplashActivity activity, DevicePostModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.registerDevice(model);
    }
}
