/*
 * Click handler that passes a tap to the options listener's onCameraClicked. With no listener set
 * the tap does nothing, and the sheet is not dismissed here either way.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

public final class ProfilePicturePrimaryClickListener implements View.OnClickListener {
    public final UpdateProfilePictureOptionsBS fragment;

    public ProfilePicturePrimaryClickListener(UpdateProfilePictureOptionsBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdateProfilePictureOptionsBS.OptionsListener optionsListener = this.fragment.optionsListener;
        // The listener is optional, and a null listener makes the click a no-op.
        if (optionsListener != null) {
            optionsListener.onCameraClicked();
        }

    }
}
