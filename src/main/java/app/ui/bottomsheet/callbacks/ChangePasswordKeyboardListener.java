/*
 * Click listener that hides the soft keyboard for the sheet's parent view, using the sheet's
 * activity. The clicked view itself is ignored.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.ChangePasswordBottomSheet;

import app.shifts.AppUtils;

public final class ChangePasswordKeyboardListener implements View.OnClickListener {
    public final ChangePasswordBottomSheet sheet;

    public ChangePasswordKeyboardListener(ChangePasswordBottomSheet changePasswordBottomSheet) {
        this.sheet = changePasswordBottomSheet;
    }

    @Override
    public final void onClick(View it) {
        AppUtils.hideViewKeyboard(this.sheet.activity, this.sheet.parent);
    }
}
