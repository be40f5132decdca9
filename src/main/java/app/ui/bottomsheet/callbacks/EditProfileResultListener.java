package app.ui.bottomsheet.callbacks;

import app.ui.ButtonCallback;
import com.brasano.prnondemand.views.fragments.bottomsheets.EditProfileEmailAndPhoneBS;

/**
 * Dialog button callback that ignores both arguments and only calls dismiss() on the edit-profile sheet.
 */
public final class EditProfileResultListener implements ButtonCallback {

    public final EditProfileEmailAndPhoneBS sheet;

    public EditProfileResultListener(EditProfileEmailAndPhoneBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        sheet.dismiss();
    }
}
