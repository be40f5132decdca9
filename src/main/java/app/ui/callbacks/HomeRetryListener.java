/*
 * Snackbar retry callback that calls logout again on the activity held by the given HomeHolder;
 * LogoutObserver shows it after a null logout response.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;

import app.ui.SnackbarHelper;

public final class HomeRetryListener implements SnackbarHelper.RetryCallback
{
    public final BaseDrawerActivity.HomeHolder holder;
    
    public HomeRetryListener(final BaseDrawerActivity.HomeHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onRetry(final Snackbar snackbar) {
        holder.activity.logout();
    }
}
