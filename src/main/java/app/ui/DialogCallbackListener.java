/*
 * Dialog button listener that dismisses the dialog first, then calls the callback's onCancel when
 * a callback was given; a null callback only dismisses.
 */
package app.ui;

public final class DialogCallbackListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final DialogActionCallback callback;

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    public DialogCallbackListener(DialogActionCallback callback) {
        this.callback = callback;
    }
}
