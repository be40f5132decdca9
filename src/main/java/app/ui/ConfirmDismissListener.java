/*
 * Dialog button handler that calls onConfirm on a non-null callback and then dismisses the dialog,
 * without the cancel call.
 */
package app.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ConfirmDismissListener implements MaterialDialog.SingleButtonCallback {
    public final DialogActionCallback callback;

    public ConfirmDismissListener(DialogActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
      if(callback != null) {
        callback.onConfirm();
      }

      // Reached with a null callback too, so the click still closes the dialog.
      dialog.dismiss();
    }
}
