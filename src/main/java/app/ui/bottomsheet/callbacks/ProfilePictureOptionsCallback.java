/*
 * Dialog action callback for the picture delete confirmation. Confirming calls deletePicture on
 * the options sheet, and cancelling does nothing, so the sheet is left as it was.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

import app.ui.DialogActionCallback;

/**
 * Handles dialog actions for picture delete confirmation
 * */
public class ProfilePictureOptionsCallback implements DialogActionCallback {
    public final UpdateProfilePictureOptionsBS sheet;

    public ProfilePictureOptionsCallback(UpdateProfilePictureOptionsBS option) {
        sheet = option;
    }

    @Override
    public void onConfirm() {
        sheet.deletePicture();
    }

    @Override
    public void onCancel() {

    }
}
