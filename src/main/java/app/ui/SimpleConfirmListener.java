package app.ui;

import e.a.a.b_2;
import e.a.a.g_2;

public final class SimpleConfirmListener implements g_2.c_2 {
    public final DialogActionCallback callback;

    public SimpleConfirmListener(DialogActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Only calls onConfirm and leaves the dialog open. A null callback is a no-op.
     */
    @Override
    public final void a(g_2 dialog, b_2 action) {
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
