/*
 * Permission listener for the image picker. Once the requested permission is granted, it launches
 * the system gallery picker for a result with request code 1; a denial does nothing.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.provider.MediaStore;

import com.gun0912.tedpermission.PermissionListener;
import com.brasano.prnondemand.views.ImagePickerActivity;

import java.util.List;

public class ImagePickerCallback implements PermissionListener {
    public final ImagePickerActivity activity;
    public ImagePickerCallback(ImagePickerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPermissionDenied(List<String> permissions) {
    }
    @Override
    public void onPermissionGranted() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image comes back to the activity's onActivityResult tagged with request code
        // 1.
        activity.startActivityForResult(photoPickerIntent, 1);
    }
}
