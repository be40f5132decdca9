package app.ui;

public final class DialogCallbackListener implements e.a.a.g_2.c_2 {
    public final DialogActionCallback callback;

    @Override
    public final void a(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        final DialogActionCallback callback = this.callback;
        // Same behavior as DialogNegativeListener: dismiss first, then onCancel when a callback
        // exists.
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    public DialogCallbackListener(DialogActionCallback callback) {
        this.callback = callback;
    }
}
