package app.ui;

import e.a.a.b_2;
import e.a.a.g_2;

// Dismisses the dialog when invoked.
public final class DismissListener implements g_2.c_2 {
    public final DialogActionCallback callback;

    public DismissListener(DialogActionCallback callback) {
        this.callback = callback;
    }

    /**
     * The callback runs while the dialog is still showing. With a null callback the listener only
     * dismisses.
     */
    @Override
    public final void a(g_2 dialog, b_2 action) {
        if (callback != null) {
            callback.onConfirm();
        }

        dialog.dismiss();
    }
}
