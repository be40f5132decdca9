package app.ui;

import e.a.a.b_2;
import e.a.a.g_2;

public final class ConfirmDismissListener implements g_2.c_2 {
    public final DialogActionCallback callback;

    public ConfirmDismissListener(DialogActionCallback callback) {
        this.callback = callback;
    }

    /**
     * The callback runs before the dismiss. The dismiss happens even when callback is null.
     */
    @Override
    public final void a(g_2 dialog, b_2 action) {
      if(callback != null) {
        callback.onConfirm();
      }

      dialog.dismiss();
    }
}
