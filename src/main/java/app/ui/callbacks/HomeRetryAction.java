/*
 * Snackbar callback whose action calls logout on the stored drawer activity; it repeats no
 * request.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;

import app.ui.SnackbarHelper;

public final class HomeRetryAction implements SnackbarHelper.RetryCallback {
    public final BaseDrawerActivity activity;

    public HomeRetryAction(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.logout();
    }
}
