package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class MonthInputFilter implements InputFilter {
    public MonthInputFilter(int min, int max, int maxDigits){

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        try
        {
            // Remove the string out of destination that is to be replaced
            int remainder = dest.length() - (dend - dstart);
            // At most two characters. digits is the room left after the replaced range is removed.
            int maxDigits = 2;
            int digits = maxDigits - remainder;

            // Parses dest with the replaced range swapped for source. Non-numeric text throws and is rejected with "".
            // Example: "1" then "3" gives 13, which is outside 0..12 and rejected; "1" then "2" is
            // kept.
            String newVal = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            if (newVal.isEmpty())
                return null;
            int input = Integer.parseInt(newVal);
            if(digits <= 0) {
                return "";
            } else if(digits < end - start) {
                end = start + digits;

                if (Character.isHighSurrogate(source.charAt(end - 1))) {
                    --end;
                    if (end == start) {
                        // Only emoji that were going to be cut have been cut.
                        // Since the new character would place the caret in the middle of the
                        // emoji, disallow the change.
                        return "";
                    }
                }

                CharSequence cut = source.subSequence(start, end);
                newVal = dest.subSequence(0, dstart).toString() + cut.toString()
                        + dest.subSequence(dend, dest.length()).toString();
                if (isInRange(0, 12, Integer.parseInt(newVal)))
                    return cut;
                return "";
            }

            // null tells InputFilter to keep the change as typed.
            if(isInRange(0, 12, input))
                return null;
        }
        catch (NumberFormatException nfe) { }
        return "";
    }

    /**
     * Inclusive at both ends, with the bounds in either order.
     */
    private boolean isInRange(int a, int b, int c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
