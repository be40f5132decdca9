/*
 * Dialog button handler that only forwards the click to onConfirm when a callback is set; it does
 * not dismiss or cancel the dialog itself.
 */
package app.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

// Callback for confirm action.
public final class ConfirmListener implements MaterialDialog.SingleButtonCallback {
  public final DialogActionCallback callback;

  public ConfirmListener(DialogActionCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(MaterialDialog dialog, DialogAction action) {
    if (callback != null) {
      callback.onConfirm();
    }
  }
}
