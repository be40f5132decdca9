/*
 * On click, deletes the current profile picture through the options sheet. The clicked view is not
 * used.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

public final class ProfilePictureActionClickListener implements View.OnClickListener {
    public final UpdateProfilePictureOptionsBS sheet;

    public ProfilePictureActionClickListener(UpdateProfilePictureOptionsBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        sheet.deletePicture();
    }
}
