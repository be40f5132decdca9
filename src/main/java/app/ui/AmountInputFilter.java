/*
 * Input filter that builds the text an edit would produce and keeps the edit only if that text is
 * a number from 0 to 1000 with at most two decimal places. Returning null keeps the edit as typed,
 * while returning an empty string drops the typed text.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class AmountInputFilter implements InputFilter {

    public AmountInputFilter(int digitsBeforeZero, int digitsAfterZero, double min, double max) {

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String amount;
        // Builds the would-be text: a deletion removes dstart..dend from dest, and an insertion
        // replaces that range with source.
        if (!dest.toString().isEmpty()) {
            if (source.toString().isEmpty()) {
                StringBuilder builder = new StringBuilder(dest);
                builder.delete(dstart, dend);
                amount = builder.toString();
            } else
                amount = new StringBuilder(dest).replace(dstart, dend, source.toString()).toString();
        } else {
            amount = String.valueOf(source);
        }
        String cleanAmount = amount.replaceAll("[^0-9?!\\.]", "");

        // An edit that empties the field is always allowed.
        if (amount.isEmpty()) {
            return null;
        }
        double value;

        try {
            value = Double.parseDouble(cleanAmount);
        } catch (NumberFormatException e) {
            // Text that cannot be parsed, such as a lone ".", is refused.
            return "";
        }

        if (value > 1000 || value < 0) {
            return "";
        }
        if (cleanAmount.contains(".")) {
            int indexOfDecimal = cleanAmount.indexOf(".");
            // the decimal point plus every digit after it except the last one
            String numerical = cleanAmount.substring(indexOfDecimal, cleanAmount.length() - 1);
            // Example: "12.345" gives ".34", length 3, so it is refused; "12.34" gives ".3",
            // length 2, so it is kept.
            return numerical.length() > 2 ? "" : null;
        }
        // With no decimal point, at most five characters are allowed, so "00001" is kept and
        // "000001" is refused.
        return cleanAmount.length() > 5 ? "" : null;

    }
}
