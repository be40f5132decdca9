/*
 * Input filter that keeps or drops each edit by matching the field's current text, not the
 * inserted text, against a pattern sized by the constructor's counts.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    public Pattern pattern;

    public DecimalInputFilter(int digits, int decimals) {
        pattern = Pattern.compile(
            new StringBuilder("[0-9]{0,")
                .append(digits - 1)
                .append("}+((\\.[0-9]{0,")
                .append(decimals - 1)
                .append("})?)||(\\.)?")
                .toString()
        );
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Returning an empty string drops the edit; returning null keeps it.
        CharSequence result = "";

        if (!pattern.matcher(dest).matches())
            return result;

        return null;
    }
}
