/*
 * Dialog button listener that calls the callback's onCancel, when present, before dismissing the
 * dialog; the dialog is dismissed even with a null callback.
 */
package app.ui;

public final class DialogDismissConfirm implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final DialogActionCallback callback;

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        if (callback != null) {
            callback.onCancel();
        }
        dialog.dismiss();
    }

    public DialogDismissConfirm(DialogActionCallback callback) {
        this.callback = callback;
    }
}
