/*
 * Snackbar retry callback that calls logout again on the activity reached through the given
 * HomeHolder when the user taps the snackbar's retry action.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;

import app.ui.SnackbarHelper;

public final class HomeSnackbarListener implements SnackbarHelper.RetryCallback
{
    public final BaseDrawerActivity.HomeHolder holder;
    
    public HomeSnackbarListener(final BaseDrawerActivity.HomeHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onRetry(final Snackbar snackbar) {
        holder.activity.logout();
    }
}
