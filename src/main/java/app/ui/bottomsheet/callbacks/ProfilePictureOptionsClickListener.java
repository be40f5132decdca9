package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.ProfilePictureOptionsBS;

public final class ProfilePictureOptionsClickListener implements View.OnClickListener {
    public final ProfilePictureOptionsBS sheet;

    public ProfilePictureOptionsClickListener(ProfilePictureOptionsBS profilePictureOptionsBS) {
        this.sheet = profilePictureOptionsBS;
    }

    @Override
    public final void onClick(View view) {
        // Any click is forwarded to the sheet's dismiss(). The clicked view is ignored.
        this.sheet.dismiss();
    }
}
