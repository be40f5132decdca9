/*
 * Clickable text span on the terms sheet that opens the privacy page through IntentLauncher, using
 * the sheet's activity. It turns off the underline normally drawn for links.
 */
package app.ui.bottomsheet.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.IntentLauncher;

import com.brasano.prnondemand.views.fragments.bottomsheets.TermsAndConditionBS;

public class PrivacyPolicySpan extends ClickableSpan {
    public final TermsAndConditionBS sheet;

    public PrivacyPolicySpan(TermsAndConditionBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        IntentLauncher.openInChrome(sheet.getActivity(),
                "https://portal.example/".concat("privacy"));
    }

    /**
     * remove the default underline from the link
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        // The parent call applies the link styling first, and the underline it sets is then
        // cleared.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
