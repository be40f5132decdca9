package app.ui;

public final class DialogNegativeListener implements e.a.a.g_2.c_2 {
    public final DialogActionCallback callback;

    @Override
    public final void a(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        final DialogActionCallback callback = this.callback;
        // Dismisses before calling onCancel, the reverse of DialogDismissConfirm; a null callback
        // is allowed.
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    public DialogNegativeListener(DialogActionCallback callback) {
        this.callback = callback;
    }
}
