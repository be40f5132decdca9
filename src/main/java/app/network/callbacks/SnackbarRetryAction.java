/*
 * Retry action for the server-error snackbar. It stores the three arguments of one submitAction
 * call and, when the user retries, passes them to NotificationHandler.submitAction again, which
 * rechecks the network and may show the loader.
 */
package app.network.callbacks;

import com.google.android.material.snackbar.Snackbar;

import app.ui.SnackbarHelper;

public final class SnackbarRetryAction implements SnackbarHelper.RetryCallback {
    public final NotificationHandler handler;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;


    @Override
    public final void onRetry(Snackbar it) {
        handler.submitAction(firstArg, secondArg, thirdArg);
    }

    public SnackbarRetryAction(NotificationHandler handler,
                               String firstArg,
                               String secondArg,
                               String thirdArg) {
        this.handler = handler;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
