/*
 * On click, uploads the file captured at construction through the options sheet. It passes along
 * the upload callback so the sheet can report completion. The clicked view itself is not used.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

import java.io.File;

public final class ProfilePictureOptionClickListener implements View.OnClickListener {
    public final UpdateProfilePictureOptionsBS sheet;
    public final File file;
    public final UpdateProfilePictureOptionsBS.UploadCallback listener;

    public ProfilePictureOptionClickListener(UpdateProfilePictureOptionsBS sheet,
                                             File file,
                                             UpdateProfilePictureOptionsBS.UploadCallback listener) {
        this.sheet = sheet;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        sheet.uploadPicture(file, listener);
    }
}
