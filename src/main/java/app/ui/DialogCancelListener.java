package app.ui;

public final class DialogCancelListener implements e.a.a.g_2.c_2 {
    public final DialogActionCallback callback;

    @Override
    public final void a(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        // Unlike the other listeners here, this one never dismisses the dialog.
        final DialogActionCallback callback = this.callback;
        if (callback != null) {
            callback.onCancel();
        }
    }

    public DialogCancelListener(DialogActionCallback callback) {
        this.callback = callback;
    }
}
