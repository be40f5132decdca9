/*
 * No-op ValueCallback shared through instance; each value is cast to Boolean and discarded, so
 * other types throw.
 */
package app.ui;

import android.webkit.ValueCallback;

public final class IgnoringBooleanCallback implements ValueCallback {
  public static final IgnoringBooleanCallback instance = new IgnoringBooleanCallback();

  @Override
  public final void onReceiveValue(Object value) {
    Boolean result = (Boolean) value;
  }
}
