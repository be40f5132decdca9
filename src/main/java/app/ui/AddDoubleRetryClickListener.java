/*
 * Click handler for the no-internet snackbar's Retry action. At click time it reads whatever
 * snackbar the helper then holds as noInternetSnackbar and passes it to the callback, and it does
 * nothing when the callback is null.
 */
package app.ui;

import android.view.View;

public final class AddDoubleRetryClickListener implements View.OnClickListener {
    public final SnackbarHelper helper;
    public final SnackbarHelper.RetryCallback callback;

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            callback.onRetry(helper.noInternetSnackbar);
        }
    }

    public AddDoubleRetryClickListener(SnackbarHelper helper, SnackbarHelper.RetryCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

}
