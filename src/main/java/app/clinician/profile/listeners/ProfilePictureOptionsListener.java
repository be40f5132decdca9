/*
 * Routes the three profile-picture sheet choices to the activity: camera, gallery, or removing the
 * current picture.
 */
package app.clinician.profile.listeners;

import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

public class ProfilePictureOptionsListener implements UpdateProfilePictureOptionsBS.OptionsListener {
    public final CL_ProfileActivity activity;

    public ProfilePictureOptionsListener(CL_ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraClicked() {
        // FALSE selects the camera path and TRUE selects the gallery, as seen in the two calls
        // here.
        activity.imageHelper.requestImage(Boolean.FALSE);
    }

    @Override
    public void onGalleryClicked() {
        activity.imageHelper.requestImage(Boolean.TRUE);
    }

    @Override
    public void onRemoveClicked() {
        // Passing null to the activity's picture handler stands for removing the picture.
        activity.onProfilePictureChosen(null);
    }
}
