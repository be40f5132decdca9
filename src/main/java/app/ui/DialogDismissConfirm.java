package app.ui;

public final class DialogDismissConfirm implements e.a.a.g_2.c_2 {
    public final DialogActionCallback callback;

    @Override
    public final void a(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        final DialogActionCallback callback = this.callback;
        if (callback != null) {
            callback.onCancel();
        }
        // The callback runs before the dialog is dismissed; a null callback only dismisses.
        dialog.dismiss();
    }

    public DialogDismissConfirm(DialogActionCallback callback) {
        this.callback = callback;
    }
}
