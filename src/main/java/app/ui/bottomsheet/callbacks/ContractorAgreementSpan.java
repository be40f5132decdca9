/*
 * Clickable text span that opens the contractor agreement page through IntentLauncher, using the
 * terms sheet's activity. It draws the link without the default underline.
 */
package app.ui.bottomsheet.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.IntentLauncher;

import com.brasano.prnondemand.views.fragments.bottomsheets.TermsAndConditionBS;

/**
 * Click listener for the contractor agreement link
 * */
public class ContractorAgreementSpan extends ClickableSpan {

    public final TermsAndConditionBS sheet;

    public ContractorAgreementSpan(TermsAndConditionBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // The target address is built by appending the agreement path to the portal base address.
        IntentLauncher.openInChrome(sheet.getActivity(),
                "https://portal.example/".concat("contractor-agreement"));
    }

    /**
     * remove the default underline from the link
     * */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
