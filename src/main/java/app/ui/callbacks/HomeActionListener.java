/*
 * Snackbar retry callback that repeats the availability action by calling performClick on the
 * activity's availability switch, which runs that switch's click handling again.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;

import app.ui.SnackbarHelper;

public final class HomeActionListener implements SnackbarHelper.RetryCallback
{
    public final BaseDrawerActivity activity;
    
    public HomeActionListener(final BaseDrawerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.availabilitySwitch.performClick();
    }
}
