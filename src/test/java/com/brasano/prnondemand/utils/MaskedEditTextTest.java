/*
 * Builds a MaskedEditText from attributes set in code, under the app theme, and checks that typed
 * text fills the mask's digit slots while the getters return the mask, the placeholder and the raw
 * digits.
 */
package com.brasano.prnondemand.utils;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.brasano.prnondemand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaskedEditTextTest {

    @Test
    public void maskAndPlaceholderAttrsFormatTypedText() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mask, "(999) 999")
                .addAttribute(R.attr.placeholder, "_")
                .build();
        MaskedEditText view = new MaskedEditText(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), attrs);

        // The test expects the letter to be dropped, so only 1, 2 and 3 fill the three slots
        // inside the brackets. The three slots after the space show the placeholder, which gives
        // "(123) ___".
        view.setText("12a3");

        assertEquals("(999) 999", view.getMask());
        assertEquals('_', view.getPlaceholder());
        assertEquals("(123) ___", view.getText().toString());
        // Passing true is expected to return only the typed digits, without the mask's brackets
        // and space or the unfilled placeholders.
        assertEquals("123", view.getUnmaskedText(true).toString());
    }
}
