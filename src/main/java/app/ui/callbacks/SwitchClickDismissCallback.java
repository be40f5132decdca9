/*
 * Retry action that replays a click on the availability switch, re-running whatever listener
 * updateSwitchState attached.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;

import app.ui.SnackbarHelper;

public final class SwitchClickDismissCallback implements SnackbarHelper.RetryCallback {
    public SwitchClickDismissCallback(BaseDrawerActivity t) {
        activity = t;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.availabilitySwitch.performClick();
    }

    public final BaseDrawerActivity activity;
}
