/*
 * Dialog button handler that calls onConfirm on a non-null callback, then dismisses and cancels
 * the dialog.
 */
package app.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ConfirmDismissCancelListener implements MaterialDialog.SingleButtonCallback {
    public final DialogActionCallback callback;

    public ConfirmDismissCancelListener(DialogActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        if(callback != null) {
            callback.onConfirm();
        }

        // Follows the callback, so onConfirm runs while the dialog still shows; a null callback
        // still closes it.
        dialog.dismiss();
        dialog.cancel();
    }
}
