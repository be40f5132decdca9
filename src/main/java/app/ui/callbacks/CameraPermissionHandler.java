/*
 * Launches the system camera once the camera permission is granted, writing the photo to a URI
 * that ImagePickerActivity builds for a time-stamped file name; any failure is reported and shown
 * as a toast, and a denial is ignored.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.provider.MediaStore;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.ImagePickerActivity;

import java.util.List;

import app.shifts.AppUtils;
import app.ui.ErrorLogger;

public class CameraPermissionHandler implements com.gun0912.tedpermission.PermissionListener {
    public final ImagePickerActivity activity;

    public CameraPermissionHandler(ImagePickerActivity imagePickerActivity) {
        activity = imagePickerActivity;
    }

    @Override
    public void onPermissionGranted() {
        try {
            // The name is the current time in milliseconds plus ".jpg", stored in a static field
            // of ImagePickerActivity that all its instances share.
            ImagePickerActivity.cameraFileName = System.currentTimeMillis() + ".jpg";
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.createCameraUri(ImagePickerActivity.cameraFileName));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, 0);
            }
        } catch (Exception e) {
            ErrorLogger.reportException(e);
            AppUtils.showToast(activity, activity.getString(R.string.some_thing_went_wrong));
        }
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
    }
}
