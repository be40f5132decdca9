package app.ui;

import e.a.a.b_2;
import e.a.a.g_2;

// Will first dismiss dialog and then invoke user code.
public final class ConfirmAfterDismissListener implements g_2.c_2 {
    public final DialogActionCallback callback;

    public ConfirmAfterDismissListener(DialogActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Dismisses before calling back, and calls onCancel rather than onConfirm. A null callback
     * only dismisses.
     */
    @Override
    public final void a(g_2 dialog, b_2 action) {
        dialog.dismiss();

        if (callback != null) {
            callback.onCancel();
        }
    }
}
