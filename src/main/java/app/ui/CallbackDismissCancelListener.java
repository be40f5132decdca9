/*
 * Dialog button handler: calls onCancel on a non-null callback, then dismisses and cancels the
 * dialog whatever the callback is.
 */
package app.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

// Delegate action to user code and cancels the invoking dialog.
public final class CallbackDismissCancelListener implements MaterialDialog.SingleButtonCallback {
  public final DialogActionCallback callback;

  public CallbackDismissCancelListener(DialogActionCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(MaterialDialog dialog, DialogAction action) {
    if (callback != null) {
      callback.onCancel();
    }

    // Runs after the callback, so the dialog is still showing while onCancel executes.
    dialog.dismiss();
    dialog.cancel();
  }
}
