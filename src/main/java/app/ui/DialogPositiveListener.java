package app.ui;

public final class DialogPositiveListener implements e.a.a.g_2.c_2 {
    public final DialogActionCallback callback;

    @Override
    public final void a(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        final DialogActionCallback callback = this.callback;
        if (callback != null) {
            // Confirms before dismissing; with a null callback the click only dismisses.
            callback.onConfirm();
        }
        dialog.dismiss();
    }

    public DialogPositiveListener(DialogActionCallback callback) {
        this.callback = callback;
    }
}
