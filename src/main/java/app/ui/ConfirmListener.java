package app.ui;

import e.a.a.b_2;
import e.a.a.g_2;

// Callback for confirm action.
public final class ConfirmListener implements g_2.c_2 {
  public final DialogActionCallback callback;

  public ConfirmListener(DialogActionCallback callback) {
    this.callback = callback;
  }

  /**
   * Only forwards to onConfirm and leaves the dialog open. A null callback does nothing.
   */
  @Override
  public final void a(g_2 dialog, b_2 action) {
    if (callback != null) {
      callback.onConfirm();
    }
  }
}
