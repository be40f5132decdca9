/*
 * Click handler for a one-off retry snackbar. The snackbar is fixed when the handler is created,
 * because that snackbar is not stored in SnackbarHelper and the handler has no other way to reach
 * it.
 */
package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    public final SnackbarHelper.RetryCallback callback;
    public final Snackbar snackbar;

    @Override
    public final void onClick(View view) {
        callback.onRetry(snackbar);

    }

    public SnackbarActionListener(SnackbarHelper.RetryCallback callback, Snackbar snackbar) {
        this.callback = callback;
        this.snackbar = snackbar;
    }

}
