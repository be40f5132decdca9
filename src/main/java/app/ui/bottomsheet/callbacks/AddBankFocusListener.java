/*
 * Focus listener for the bank sheet. When the view gains focus, it hides the soft keyboard for
 * that view and opens the account-type popup. Losing focus does nothing.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;

import app.shifts.AppUtils;

public final class AddBankFocusListener implements View.OnFocusChangeListener {
    public final AddBankDetailBottomSheet bottomSheet;

    public AddBankFocusListener(AddBankDetailBottomSheet addBankDetailBottomSheet) {
        this.bottomSheet = addBankDetailBottomSheet;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The keyboard is hidden with the sheet's context before the popup is shown.
            AppUtils.hideViewKeyboard(this.bottomSheet.context, v);
            this.bottomSheet.accountTypePopup.show();
        }
    }
}
