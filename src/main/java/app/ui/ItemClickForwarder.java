/*
 * Click listener that hands the host helper's snackbar to the retry callback, if one was given.
 */
package app.ui;

import android.view.View;

import java.util.Objects;

public final class ItemClickForwarder implements View.OnClickListener {
  public final SnackbarHelper host;
  public final SnackbarHelper.RetryCallback listener;

  public ItemClickForwarder(SnackbarHelper host, SnackbarHelper.RetryCallback listener) {
    super();
    this.host = host;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    // Fails fast with NullPointerException on a null host, before the callback check.
    Objects.requireNonNull(host);
    if (listener != null) {
      listener.onRetry(host.snackbar);
    }

  }
}
