package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ProfileActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

/**
 * Routes the choices made in the profile picture bottom sheet.
 */
public class ProfilePictureOptionsListener implements UpdateProfilePictureOptionsBS.OptionsListener {
    public final FA_ProfileActivity activity;

    public ProfilePictureOptionsListener(FA_ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGalleryClicked() {
        // TRUE opens the camera, and FALSE the gallery: the sheet's camera option calls
        // onGalleryClicked, as for the clinician's profile and sign-up.
        activity.imagePicker.requestImage(Boolean.TRUE);
    }

    @Override
    public void onCameraClicked() {
        activity.imagePicker.requestImage(Boolean.FALSE);
    }

    @Override
    public void onRemoveClicked() {
        // Removal is sent as a null picture.
        activity.updatePicture(null);
    }
}
