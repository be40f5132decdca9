package app.ui;

public final class DialogOkListener implements e.a.a.g_2.c_2 {
    public final DialogActionCallback callback;

    @Override
    public final void a(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        final DialogActionCallback callback = this.callback;
        if (callback != null) {
            // Same order as DialogPositiveListener: confirm, then dismiss; a null callback only
            // dismisses.
            callback.onConfirm();
        }
        dialog.dismiss();
    }

    public DialogOkListener(DialogActionCallback callback) {
        this.callback = callback;
    }
}
