package app.ui;

import e.a.a.b_2;
import e.a.a.g_2;

// Forwards to the provided implementation.
public final class DelegatingCallbackListener implements g_2.c_2 {
  public final ButtonCallback callback;

  /**
   * Instantiates a new Delegating callback listener.
   *
   * @param callback the callback
   */
  public DelegatingCallbackListener(ButtonCallback callback) {
    this.callback = callback;
  }

  /**
   * Passes the dialog and action through unchanged. With a null callback the click does nothing,
   * and this listener never dismisses.
   */
  @Override
  public final void a(g_2 dialog, b_2 action) {
    if (callback != null) {
      callback.onClick(dialog, action);
    }
  }
}
