/*
 * Turns focus on a field into a trigger for the sheet's country popup. On gaining focus it hides
 * the soft keyboard for that view and shows the popup, and losing focus does nothing.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import app.shifts.AppUtils;

import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;

public final class AddBankDetailFocusListener implements View.OnFocusChangeListener {
    public final AddBankDetailBottomSheet bottomSheet;

    public AddBankDetailFocusListener(AddBankDetailBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            AppUtils.hideViewKeyboard(bottomSheet.context, view);
            bottomSheet.countryPopup.show();
        }
    }
}
