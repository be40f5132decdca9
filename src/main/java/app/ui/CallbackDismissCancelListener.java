package app.ui;

import e.a.a.b_2;
import e.a.a.g_2;

// Delegate action to user code and cancels the invoking dialog.
public final class CallbackDismissCancelListener implements g_2.c_2 {
  public final DialogActionCallback callback;

  public CallbackDismissCancelListener(DialogActionCallback callback) {
    this.callback = callback;
  }

  /**
   * onCancel runs first. Then the dialog is dismissed and cancelled, in that order, even when
   * callback is null.
   */
  @Override
  public final void a(g_2 dialog, b_2 action) {
    if (callback != null) {
      callback.onCancel();
    }

    dialog.dismiss();
    dialog.cancel();
  }
}
