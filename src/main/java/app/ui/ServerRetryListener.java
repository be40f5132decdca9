/*
 * Click handler for the server-error snackbar's Retry action. At click time it reads the helper's
 * current serverErrorSnackbar and passes it to the callback; unlike the no-internet handler, it
 * does not check the callback for null.
 */
package app.ui;

import android.view.View;

public final class ServerRetryListener implements View.OnClickListener {
    public final SnackbarHelper helper;
    public final SnackbarHelper.RetryCallback callback;

    @Override
    public final void onClick(View view) {
        callback.onRetry(helper.serverErrorSnackbar);

    }

    public ServerRetryListener(SnackbarHelper helper, SnackbarHelper.RetryCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

}
