/*
 * Click listener that calls acceptTerms with action 1; TermsActionResponseObserver handles any
 * action other than 2 as acceptance.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.TermsAndConditionBS;

public final class TermsPrimaryActionListener implements View.OnClickListener {
    public final TermsAndConditionBS sheet;

    public TermsPrimaryActionListener(TermsAndConditionBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.acceptTerms(1);
    }
}
