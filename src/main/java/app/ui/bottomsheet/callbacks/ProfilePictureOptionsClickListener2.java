package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.ProfilePictureOptionsBS;

/**
 * Click handler that calls dismiss() on the profile-picture options sheet and ignores the view.
 */
public final class ProfilePictureOptionsClickListener2 implements View.OnClickListener {

    public final ProfilePictureOptionsBS sheet;

    public ProfilePictureOptionsClickListener2(ProfilePictureOptionsBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }

}
