/*
 * Click listener that submits the password change with the sheet's own activity. It makes the same
 * call as the submit and retry listeners.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.ChangePasswordBottomSheet;

public final class ChangePasswordConfirmListener implements View.OnClickListener {
    public final ChangePasswordBottomSheet sheet;

    public ChangePasswordConfirmListener(ChangePasswordBottomSheet changePasswordBottomSheet) {
        this.sheet = changePasswordBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.submitPasswordChange(this.sheet.activity);
    }
}
