/*
 * Dialog button handler that calls onConfirm when a callback is set and otherwise does nothing;
 * the dialog is not dismissed here.
 */
package app.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class SimpleConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final DialogActionCallback callback;

    public SimpleConfirmListener(DialogActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
