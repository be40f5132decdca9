package app.ui.filter;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

/**
 * Drops the last character of the incoming text only when that character alone matches the
 * pattern. Earlier characters are never tested, so pasting "a1b" under a digit pattern keeps all
 * three.
 */
public final class RegexInputFilter implements InputFilter {
    public final Pattern pattern;

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        Intrinsics.checkNotNullExpressionValue(charSequence, "src");
        // A last character matching the pattern is dropped; if nothing is left, the typed text is
        // rejected and the field keeps what it held
        if (pattern.matcher(charSequence.length() > 0 ? String.valueOf(charSequence.charAt(charSequence.length() - 1)) : charSequence).matches()) {
            if (charSequence.subSequence(0, charSequence.length() - 1).toString().length() > 0) {
                return charSequence.subSequence(0, charSequence.length() - 1).toString();
            }
            return "";
        }
        return charSequence;
    }

    public RegexInputFilter(Pattern pattern) {
        this.pattern = pattern;
    }
}
