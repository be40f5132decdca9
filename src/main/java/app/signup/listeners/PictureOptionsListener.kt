package app.signup.listeners

import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS
import com.brasano.prnondemand.views.signup.PersonalInformationActivity

class PictureOptionsListener(private val activity: PersonalInformationActivity):
    UpdateProfilePictureOptionsBS.OptionsListener {
    override fun onCameraClicked() {
        // false is the camera path and true is the gallery path. A null imagePickerHelper ignores the
        // tap.
        activity.imagePickerHelper?.requestImage(false)
    }

    override fun onGalleryClicked() {
        activity.imagePickerHelper?.requestImage(true)
    }

    override fun onRemoveClicked() {
        // Passing null loads no picture, which removes the current one.
        activity.loadProfileImage(null)
    }
}
