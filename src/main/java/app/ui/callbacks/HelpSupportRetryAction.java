/*
 * Snackbar retry action that calls loadSupportContent on the HelpSupportActivity passed in when
 * the snackbar button is pressed.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.HelpSupportActivity;

import app.ui.SnackbarHelper;

public final class HelpSupportRetryAction implements SnackbarHelper.RetryCallback {
    public final HelpSupportActivity activity;

    public HelpSupportRetryAction(HelpSupportActivity instance) {
        this.activity = instance;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadSupportContent();
    }
}
