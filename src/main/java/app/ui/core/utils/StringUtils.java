package app.ui.core.utils;

import android.text.TextUtils;

/**
 * String checks used by the adapters.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True when the text is neither null nor empty.
     */
    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }
}
