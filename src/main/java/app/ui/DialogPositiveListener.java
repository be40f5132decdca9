/*
 * Dialog button listener that runs the callback's onConfirm when one was given and then dismisses
 * the dialog, whether or not a callback exists.
 */
package app.ui;

public final class DialogPositiveListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final DialogActionCallback callback;

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }

    public DialogPositiveListener(DialogActionCallback callback) {
        this.callback = callback;
    }
}
