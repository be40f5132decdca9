/*
 * Dialog button listener that only calls the callback's onCancel, if one was given; unlike its
 * siblings it never dismisses the dialog itself.
 */
package app.ui;

public final class DialogCancelListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final DialogActionCallback callback;

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    public DialogCancelListener(DialogActionCallback callback) {
        this.callback = callback;
    }
}
