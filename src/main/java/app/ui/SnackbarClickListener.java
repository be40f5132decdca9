package app.ui;

import android.view.View;

/**
 * Reads helper.snackbar at click time, so the callback gets whichever push bar the field holds
 * then. A null callback makes the click do nothing.
 */
public final class SnackbarClickListener implements View.OnClickListener {
    public final SnackbarHelper helper;
    public final SnackbarHelper.RetryCallback callback;

    public SnackbarClickListener(SnackbarHelper helper, SnackbarHelper.RetryCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            callback.onRetry(helper.snackbar);
        }
    }
}
