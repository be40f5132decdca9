/*
 * Dialog button listener that calls the callback's onConfirm, if present, before dismissing the
 * dialog, so onConfirm runs while the dialog is still shown.
 */
package app.ui;

public final class DialogOkListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final DialogActionCallback callback;

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }

    public DialogOkListener(DialogActionCallback callback) {
        this.callback = callback;
    }
}
