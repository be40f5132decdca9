/*
 * Starts the password change on click by calling submitPasswordChange with the sheet's own
 * activity field, which is read at click time rather than at construction.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.ChangePasswordBottomSheet;

public final class ChangePasswordClickListener implements View.OnClickListener {
    private final ChangePasswordBottomSheet sheet;

    public ChangePasswordClickListener(ChangePasswordBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        ChangePasswordBottomSheet fragment = this.sheet;
        fragment.submitPasswordChange(fragment.activity);
    }
}
