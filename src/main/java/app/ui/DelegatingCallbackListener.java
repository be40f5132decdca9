package app.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

// Forwards to the provided implementation.
public final class DelegatingCallbackListener implements MaterialDialog.SingleButtonCallback {
  public final ButtonCallback callback;

  /**
   * Instantiates a new Delegating callback listener.
   *
   * @param callback the callback
   */
  public DelegatingCallbackListener(ButtonCallback callback) {
    this.callback = callback;
  }

  /**
   * Passes the dialog and action through unchanged. With a null callback the click does nothing,
   * and this listener never dismisses.
   */
  @Override
  public final void onClick(MaterialDialog dialog, DialogAction action) {
    if (callback != null) {
      callback.onClick(dialog, action);
    }
  }
}
