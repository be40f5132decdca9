/*
 * Snackbar action that asks the stored HelpSupportActivity to open, as a URL, the string captured
 * at construction, so each snackbar carries its own address.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.HelpSupportActivity;

import app.ui.SnackbarHelper;

public final class HelpSupportReportAction implements SnackbarHelper.RetryCallback {
    public final HelpSupportActivity activity;
    public final String message;

    public HelpSupportReportAction(HelpSupportActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.openUrl(message);
    }
}
