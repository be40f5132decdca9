/*
 * Dialog button handler that calls onConfirm on a non-null callback and then dismisses the dialog,
 * the same steps as ConfirmDismissListener.
 */
package app.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

// Dismisses the dialog when invoked.
public final class DismissListener implements MaterialDialog.SingleButtonCallback {
    public final DialogActionCallback callback;

    public DismissListener(DialogActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // The callback runs before dismiss, while the dialog is still showing.
        if (callback != null) {
            callback.onConfirm();
        }

        dialog.dismiss();
    }
}
