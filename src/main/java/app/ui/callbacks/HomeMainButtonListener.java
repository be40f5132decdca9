/*
 * Snackbar retry callback that calls performClick on the activity's availability switch when retry
 * is tapped, so the switch's normal click handling runs again.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;

import app.ui.SnackbarHelper;

public final class HomeMainButtonListener implements SnackbarHelper.RetryCallback
{
    public final BaseDrawerActivity activity;
    
    public HomeMainButtonListener(final BaseDrawerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.availabilitySwitch.performClick();
    }
}
