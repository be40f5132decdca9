/*
 * Edit text that reformats its content against a mask after every change. MaskTextWatcher is the
 * only watcher registered with the widget itself. It strips the mask characters it inserted
 * before, rebuilds the text from the mask with literal and placeholder characters marked by spans,
 * and then forwards events to the listeners held in textWatchers. getUnmaskedText and
 * removeMaskSpans use those spans to recover the characters the user typed. Changing the mask or
 * the placeholder sets the text again so the watcher runs once more.
 */
package com.brasano.prnondemand.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.shifts.ShiftThemeAttrs;

import java.util.ArrayList;
import java.util.List;

public class MaskedEditText extends AppCompatEditText {

    /**
     * Listeners added through addTextChangedListener; they get events only through
     * MaskTextWatcher, never straight from the widget.
     */
    public List<TextWatcher> textWatchers = new ArrayList<>();

    /**
     * Mask pattern: '9' takes a digit, 'A' a letter, '*' a letter or digit and '?' any character;
     * a backslash makes the next character literal, and any other character is inserted as a
     * literal.
     */
    public String mask;

    /**
     * One-character string inserted for each mask slot that the typed text does not reach.
     */
    public String placeholder;

    public class MaskTextWatcher implements TextWatcher {

        /**
         * True while afterTextChanged edits the text itself; those edits re-enter this watcher and
         * are ignored rather than masked again or forwarded.
         */
        public boolean applyingMask = false;

        /**
         * Unmasked text captured before each change and compared afterwards to decide whether
         * listeners get afterTextChanged.
         */
        public String previousText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (applyingMask) return;
            previousText = getUnmaskedText(true).toString();
            for (TextWatcher watcher : textWatchers) {
                watcher.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (applyingMask) return;
            for (TextWatcher watcher : textWatchers) {
                watcher.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

            if (applyingMask) return;
            // With an empty mask the text is left as typed and every change is forwarded.
            if (mask.length() == 0) {
                for (TextWatcher watcher : textWatchers) {
                    watcher.afterTextChanged(editable);
                }
                return;
            }

            applyingMask = true;

            // Leaves only the characters the user typed, so the loop below can rebuild the mask
            // from the start.
            removeMaskSpans(editable);

            // An empty field with a hint is cleared rather than filled with placeholders, so the
            // hint stays visible.
            if (editable.length() > 0 || getHint() == null || getHint().length() == 0) {

                InputFilter[] prevFilters = editable.getFilters();

                // Filters are cleared so they cannot reject or trim the inserted literals and
                // placeholders; the old filters are put back after masking.
                editable.setFilters(new InputFilter[]{});

                // mark the current selection so it can be restored after masking
                Object hintObject = new Object();
                editable.setSpan(hintObject,
                        Selection.getSelectionStart(editable),
                        Selection.getSelectionEnd(editable),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                boolean escaped = false;
                int maskChars = 0;
                int length = 0;
                // Example with mask "(99)" and raw text "5": '(' is inserted as a literal, giving
                // "(5"; the first '9' accepts '5'; the second '9' finds no text left and inserts
                // the placeholder; ')' is appended, giving "(5 )" with a space placeholder and
                // maskChars 4.
                for (int i = 0; i < mask.length(); i++) {
                    if (!escaped && (mask.charAt(i) == '9' || mask.charAt(i) == 'A'
                            || mask.charAt(i) == '*' || mask.charAt(i) == '?')) {
                        if (length >= editable.length()) {
                            editable.insert(length, placeholder);
                            editable.setSpan(new PlaceholderSpan(),
                                    length, length + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            length++;
                        } else {
                            char mask_c = mask.charAt(i);
                            char text_c = editable.charAt(length);
                            boolean mask_correct = false;
                            if (mask_c == '9' && Character.isDigit(text_c)) mask_correct = true;
                            else if (mask_c == 'A' && Character.isLetter(text_c)) mask_correct = true;
                            else if (mask_c == '*' && (Character.isDigit(text_c) ||
                                    Character.isLetter(text_c))) mask_correct = true;
                            else if (mask_c == '?') mask_correct = true;
                            // A character that fails its slot is deleted, and the same mask
                            // position is tried against the next character; the decrement cancels
                            // the increment below, so maskChars is unchanged.
                            if (!mask_correct) {
                                editable.delete(length, length + 1);
                                i--;
                                maskChars--;
                            } else
                                length++;
                        }
                        maskChars++;
                    } else {
                        // A backslash that is not itself escaped inserts nothing and only sets
                        // escaped, so "\9" yields a literal '9'.
                        if (escaped || mask.charAt(i) != '\\') {
                            editable.insert(length, String.valueOf(mask.charAt(i)));
                            editable.setSpan(new LiteralSpan(), length, length + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            maskChars++;
                            length++;
                            escaped = false;
                        } else
                            escaped = true;
                    }
                }

                // Typed characters past the last mask slot are dropped, so the text is exactly as
                // long as the mask produces.
                while (editable.length() > maskChars)
                    editable.delete(editable.length() - 1, editable.length());

                // restore selection
                Selection.setSelection(editable,
                        editable.getSpanStart(hintObject),
                        editable.getSpanEnd(hintObject));
                editable.removeSpan(hintObject);
                editable.setFilters(prevFilters);

            } else
                setText("");

            // Cleared before listeners are notified, so any edit a listener makes is masked again
            // by this watcher.
            applyingMask = false;

            // Notify text change
            if (!previousText.equals(getUnmaskedText(true).toString())) {
                for (TextWatcher watcher : textWatchers) {
                    watcher.afterTextChanged(editable);
                }
            }

        }

    }

    // TextWatcher

    /**
     * Adds a new text changed listener
     *
     * @param textWatcher the text changed listener to add
     */
    @Override
    public void addTextChangedListener(TextWatcher textWatcher) {
        // Only stored here; the widget's own listener list holds just the MaskTextWatcher added in
        // the constructor.
        textWatchers.add(textWatcher);
    }

    /**
     * Removes a text changed listener
     *
     * @param textWatcher the text changed listener to remove
     */
    @Override
    public void removeTextChangedListener(TextWatcher textWatcher) {
        textWatchers.remove(textWatcher);
    }

    /**
     * Retrieves the text; without mask symbols and placeholders when {@code ignore} is true
     *
     * @return unmasked text
     */
    public Editable getUnmaskedText(boolean ignore) {
        // With ignore false the live, masked Editable is returned; with true a stripped
        // SpannableStringBuilder copy is returned, so edits to it leave the field unchanged.
        if (!ignore) return getText();
        SpannableStringBuilder t = new SpannableStringBuilder(getText());
        removeMaskSpans(t);
        return t;
    }

    /**
     * Removes all the literal and placeholder spans
     *
     * @param editable editable to remove the spans from
     */
    public final void removeMaskSpans(Editable editable) {
        // All spans are gathered before any deletion, and each span's bounds are read at the
        // moment it is deleted, so positions shifted by earlier deletions are still right.
        PlaceholderSpan[] placeholders = editable.getSpans(0, editable.length(), PlaceholderSpan.class);
        LiteralSpan[] literals = editable.getSpans(0, editable.length(), LiteralSpan.class);
        for (PlaceholderSpan span : placeholders)
            editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span));
        for (LiteralSpan span : literals)
            editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span));
    }

    // PlaceholderSpan

    public class PlaceholderSpan {
    }

    // LiteralSpan

    public class LiteralSpan {
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are matched by their index in ShiftThemeAttrs.themeAttrs. Index 0 supplies
        // the mask and index 1 the placeholder, and each is taken only while no value has been set
        // yet. Only the placeholder's first character is kept.
        TypedArray ta = context.obtainStyledAttributes(attrs, ShiftThemeAttrs.themeAttrs);

        String mask_m = "";
        // The placeholder is a space when no attribute gives one.
        char placeholder_m = ' ';

        final int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            if (attr == 0) {
                if (mask_m.length() <= 0)
                    mask_m = ta.getString(attr);
            } else if (attr == 1) {
                if (ta.getString(attr).length() > 0 && placeholder_m == ' ')
                    placeholder_m = ta.getString(attr).charAt(0);
            }
        }

        ta.recycle();

        // The phone input type is set whatever the mask is.
        setInputType(InputType.TYPE_CLASS_PHONE);

        mask = mask_m;
        placeholder = String.valueOf(placeholder_m);

        // Registered through super, so it goes onto the widget itself, unlike listeners added
        // through the overridden method.
        super.addTextChangedListener(new MaskTextWatcher());

        // Setting the current text again runs the watcher once, so text that came from the layout
        // is masked.
        if (mask.length() > 0)
            setText(getText());

    }

    // Getters/Setters

    /**
     * Retrieves the mask for this masked edit text
     *
     * @return mask
     */
    public String getMask() {
        return mask;
    }

    /**
     * Sets a new mask for this masked edit text
     *
     * @param mask new mask
     */
    public void setMask(String mask) {
        this.mask = mask;
        // Setting the same text again makes MaskTextWatcher rebuild it under the new mask.
        setText(getText());
    }

    /**
     * Retrieves the placeholder char
     *
     * @return placeholder char
     */
    public char getPlaceholder() {
        // placeholder holds exactly one character, set in the constructor or in setPlaceholder.
        return placeholder.charAt(0);
    }

    /**
     * Sets a new placeholder char
     *
     * @param placeholder placeholder char
     */
    public void setPlaceholder(char placeholder) {
        this.placeholder = String.valueOf(placeholder);
        setText(getText());
    }

}
