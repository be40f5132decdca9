/*
 * Dialog button listener that dismisses the dialog and then calls the callback's onCancel,
 * skipping that call when the callback is null.
 */
package app.ui;

public final class DialogNegativeListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final DialogActionCallback callback;

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    public DialogNegativeListener(DialogActionCallback callback) {
        this.callback = callback;
    }
}
