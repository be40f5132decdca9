/*
 * Click listener that calls acceptTerms with action 2, which TermsActionResponseObserver handles
 * by clearing the session and opening LoginActivity.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.TermsAndConditionBS;

public final class TermsSecondaryActionListener implements View.OnClickListener {
    public final TermsAndConditionBS sheet;

    public TermsSecondaryActionListener(TermsAndConditionBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.acceptTerms(2);
    }
}
