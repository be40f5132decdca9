/*
 * Dialog button handler that closes the dialog first and then, when a callback is set, calls its
 * onCancel; onConfirm is not called.
 */
package app.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

// Will first dismiss dialog and then invoke user code.
public final class ConfirmAfterDismissListener implements MaterialDialog.SingleButtonCallback {
    public final DialogActionCallback callback;

    public ConfirmAfterDismissListener(DialogActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();

        // With a null callback the click only dismisses the dialog.
        if (callback != null) {
            callback.onCancel();
        }
    }
}
