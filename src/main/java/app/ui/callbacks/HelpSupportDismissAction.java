/*
 * Snackbar action that reloads the help and support content on the stored HelpSupportActivity when
 * pressed, and ignores the snackbar it receives.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.HelpSupportActivity;

import app.ui.SnackbarHelper;

public final class HelpSupportDismissAction implements SnackbarHelper.RetryCallback {
    public final HelpSupportActivity activity;

    public HelpSupportDismissAction(HelpSupportActivity instance) {
        this.activity = instance;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadSupportContent();
    }
}
