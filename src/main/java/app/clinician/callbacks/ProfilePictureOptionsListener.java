/*
 * Closes the picture options sheet and starts the image picker for camera or gallery. Both paths
 * use request code 111, so the result returns to the time clock activity's onActivityResult under
 * that code.
 */
package app.clinician.callbacks;

import android.content.Intent;

import com.brasano.prnondemand.views.ImagePickerActivity;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

/**
 * Closes the options sheet and opens the image picker with the chosen option.
 */
public class ProfilePictureOptionsListener implements UpdateProfilePictureOptionsBS.OptionsListener {
    public final TimeClockActivity activity;
    public final UpdateProfilePictureOptionsBS bottomSheet;

    public ProfilePictureOptionsListener(TimeClockActivity activity, UpdateProfilePictureOptionsBS bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onCameraClicked() {
        // The sheet is dismissed before the picker starts, so it is not showing when the user
        // returns.
        bottomSheet.dismiss();
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        // Option 1 selects the camera here; the gallery path below passes 0.
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", false);
        // A 1:1 ratio is passed, but with lock_aspect_ratio false it is not enforced.
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        activity.startActivityForResult(intent, 111);
    }

    @Override
    public void onGalleryClicked() {
        bottomSheet.dismiss();
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", false);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        // Only the gallery path caps the picked bitmap at 1000 by 1000.
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        activity.startActivityForResult(intent, 111);
    }

    /**
     * Removing the picture does nothing from this screen.
     */
    @Override
    public void onRemoveClicked() {
        // no implementation required for this action
    }
}
