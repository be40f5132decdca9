/*
 * Click handler that passes a tap to the options listener's onGalleryClicked. When no listener is
 * set the tap is ignored, and the sheet is not closed here.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

public final class ProfilePictureSecondaryClickListener implements View.OnClickListener {
    public final UpdateProfilePictureOptionsBS fragment;

    public ProfilePictureSecondaryClickListener(UpdateProfilePictureOptionsBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdateProfilePictureOptionsBS.OptionsListener optionsListener = this.fragment.optionsListener;
        // The listener is optional, and a null one turns the click into a no-op.
        if (optionsListener != null) {
            optionsListener.onGalleryClicked();
        }

    }
}
