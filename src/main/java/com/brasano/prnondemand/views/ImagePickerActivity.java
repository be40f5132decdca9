/*
 * Lets the user pick an image from the camera or gallery, crops it with UCrop, and returns the
 * cropped image's Uri to the caller. onCreate reads the crop settings from the launching intent
 * and starts a TedPermission check. Its listener depends on the "image_picker_option" extra, and
 * the later steps run inside those listener classes. Camera and gallery results come back through
 * onActivityResult, which passes the source Uri to startCrop. The crop result is returned under
 * the "path" extra. Every cancel or failure ends through cancelAndFinish with RESULT_CANCELED.
 */
package com.brasano.prnondemand.views;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.brasano.prnondemand.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import com.gun0912.tedpermission.TedPermission;
import app.ui.ErrorLogger;
import app.shifts.AppUtils;
import app.ui.callbacks.CameraPermissionHandler;
import app.ui.callbacks.ImagePickerCallback;

import java.io.File;

public class ImagePickerActivity extends AppCompatActivity {

    /**
     * Tag for the Log.e crop-error lines in onActivityResult.
     */
    public static final String TAG = ImagePickerActivity.class.getSimpleName();

    /**
     * Request codes that onActivityResult switches on; as switch cases they must stay distinct
     * from each other and from UCrop.REQUEST_CROP.
     */
    private static final int REQUEST_CODE_CAMERA = 0;
    private static final int REQUEST_CODE_GALLERY = 1;

    /**
     * Static, so one name is shared by every instance and lasts as long as the class is loaded;
     * the camera branch of onActivityResult rebuilds its source Uri from it, so it must still hold
     * the name used for the capture.
     */
    public static String cameraFileName;

    // Selection properties
    public boolean lockAspectRatio = false, limitMaxWidthHeight = false;

    /**
     * Defaults that onCreate overrides from intent extras; the ratio applies only when
     * lockAspectRatio is set, and the size cap only when limitMaxWidthHeight is set.
     */
    public int aspectRatioX = 16, aspectRatioY = 9, maxWidth = 1000, maxHeight = 1000, compressionQuality = 80;

    /**
     * Builds a path under the external cache "camera" folder and converts it to a content Uri; it
     * only names the file and does not create it. Any exception is reported and shown in a dialog,
     * and the method returns null instead of throwing.
     */
    public final Uri createCameraUri(String cameraFileName) {
        try {
            File directory = new File(getExternalCacheDir(), "camera");
            if (!directory.exists()) {
                // The result of mkdirs is not checked, so the Uri is still built if the folder
                // could not be made.
                directory.mkdirs();
            }
            File file = new File(directory, cameraFileName);
            // The authority must match a FileProvider declared for this package, or getUriForFile
            // throws and the catch block handles it.
            return FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        } catch (Exception e) {
            ErrorLogger.reportException(e);
            AppUtils.showInfoDialog(this, getString(R.string.some_thing_went_wrong));
            return null;
        }
    }

    /**
     * The single exit for every non-success path, so the caller always gets RESULT_CANCELED with
     * an empty intent.
     */
    public final void cancelAndFinish() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                try {
                    if (resultCode == RESULT_OK) {
                        // The same static name gives back the Uri of the file the camera wrote,
                        // and that file becomes the crop source.
                        final Uri cameraUri = createCameraUri(cameraFileName);
                        startCrop(cameraUri);
                    } else {
                        cancelAndFinish();
                    }
                } catch (Exception e) {
                    ErrorLogger.reportException(e);
                    AppUtils.showInfoDialog(this, getString(R.string.some_thing_went_wrong));
                    cancelAndFinish();
                }
                break;
            case REQUEST_CODE_GALLERY:
                if (resultCode == RESULT_OK) {
                    // For a gallery pick, getData carries the chosen image's content Uri.
                    startCrop(data.getData());
                } else {
                    cancelAndFinish();
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The cropped file's Uri goes back to the caller as a Parcelable under
                        // "path".
                        final Uri resultUri = UCrop.getOutput(data);
                        Intent intent = new Intent();
                        intent.putExtra("path", resultUri);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        cancelAndFinish();
                    }
                } else {
                    // This branch covers both a user cancel and UCrop.RESULT_ERROR, and only the
                    // error is logged.
                    if (resultCode == UCrop.RESULT_ERROR) {
                        Log.e(TAG, "Crop error: " + UCrop.getError(data));
                    }
                    cancelAndFinish();
                }
                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                Log.e(TAG, "Crop error: " + cropError);
                cancelAndFinish();
                break;
            // Any request code not listed above cancels the picker.
            default:
                cancelAndFinish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        // With no intent, the method returns before any permission check, so nothing is launched.
        if (i == null) return;
        aspectRatioX = i.getIntExtra("aspect_ratio_x", aspectRatioX);
        // Callers must use this exact key, including the capital Y; a missing extra keeps the
        // current field value.
        aspectRatioY = i.getIntExtra("aspect_ratio_Y", aspectRatioY);
        compressionQuality = i.getIntExtra("compression_quality", compressionQuality);
        lockAspectRatio = i.getBooleanExtra("lock_aspect_ratio", false);
        limitMaxWidthHeight = i.getBooleanExtra("set_bitmap_max_width_height", false);
        maxWidth = i.getIntExtra("max_width", maxWidth);
        maxHeight = i.getIntExtra("max_height", maxHeight);
        // Option 0 uses the camera listener. Any other value, including a missing extra (-1), uses
        // the gallery listener. Both branches request the same two permissions.
        switch (i.getIntExtra("image_picker_option", -1)) {
            case 0:
                TedPermission.Builder cameraBuilder = TedPermission.with(this);
                cameraBuilder.setPermissionListener(new CameraPermissionHandler(this));
                String title = "Permission denied";
                cameraBuilder.setDeniedTitle(title);
                cameraBuilder.setDeniedMessage(this.getString(R.string.general_permission_denied));
                title = "Allow Manually";
                cameraBuilder.setGotoSettingButtonText(title);
                title = "android.permission.READ_EXTERNAL_STORAGE";
                cameraBuilder.setPermissions(title, "android.permission.CAMERA");
                cameraBuilder.check();
                break;
            default:
                TedPermission.Builder galleryBuilder = TedPermission.with(this);
                galleryBuilder.setPermissionListener(new ImagePickerCallback(this));
                String title2 = "Permission denied";
                galleryBuilder.setDeniedTitle(title2);
                galleryBuilder.setDeniedMessage(ImagePickerActivity.this.getString(R.string.general_permission_denied));
                String button = "Allow Manually";
                galleryBuilder.setGotoSettingButtonText(button);
                String pr1 = Manifest.permission.READ_EXTERNAL_STORAGE, pr2 = Manifest.permission.CAMERA;
                galleryBuilder.setPermissions(pr1, pr2);
                galleryBuilder.check();
                break;
        }
    }

    /**
     * Names the output file after the source's display name inside the internal cache dir. It then
     * packs compression, colour, ratio and size options and launches UCropActivity for
     * REQUEST_CROP. Two sources with the same display name map to the same output file.
     */
    public final void startCrop(@NonNull Uri uri) {
        String destinationFileName;
        File file = getCacheDir();
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        // A null projection returns all columns; getColumnIndex gives -1 when DISPLAY_NAME is
        // absent.
        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        // Only the first row is read.
        cursor.moveToFirst();
        // Drops any directory part, so a display name of "a/b/photo.jpg" becomes "photo.jpg".
        destinationFileName = baseName(cursor.getString(nameIndex));
        cursor.close();
        // A missing name cannot build a file, and "", "." and ".." would resolve to the cache dir
        // itself or its parent rather than a file, so the crop is abandoned.
        if (destinationFileName == null || (destinationFileName.isEmpty()
                || ".".equals(destinationFileName) || "..".equals(destinationFileName))) {
            cancelAndFinish();
            return;
        }

        Uri resultURI = Uri.fromFile(new File(file, destinationFileName));
        Bundle options = new Bundle();
        options.putInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, compressionQuality);
        options.putInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, ContextCompat.getColor(ImagePickerActivity.this, R.color.colorPrimaryDark));

        options.putInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, ContextCompat.getColor(ImagePickerActivity.this, R.color.colorPrimaryDark));

        options.putInt(UCrop.Options.EXTRA_UCROP_COLOR_WIDGET_ACTIVE, ContextCompat.getColor(ImagePickerActivity.this, R.color.colorPrimaryDark));

        if (lockAspectRatio) {
            // Stored as floats, so the defaults give 16.0 by 9.0.
            options.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, aspectRatioX);
            options.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, aspectRatioY);
        }

        if (limitMaxWidthHeight) {
            // Caps the output at maxWidth by maxHeight pixels, 1000 by 1000 by default.
            options.putInt(UCrop.EXTRA_MAX_SIZE_X, maxWidth);
            options.putInt(UCrop.EXTRA_MAX_SIZE_Y, maxHeight);
        }

        // Launch the crop screen with the source, destination and crop options
        Intent cropIntent = new Intent();
        Bundle cropExtras = new Bundle();
        cropExtras.putParcelable(UCrop.EXTRA_INPUT_URI, uri);
        cropExtras.putParcelable(UCrop.EXTRA_OUTPUT_URI, resultURI);
        // All options sit in the same extras bundle as the input and output Uris, which is where
        // UCropActivity reads them from.
        cropExtras.putAll(options);
        cropIntent.setClass(this, UCropActivity.class);
        cropIntent.putExtras(cropExtras);
        // The result comes back to onActivityResult under UCrop.REQUEST_CROP.
        startActivityForResult(cropIntent, UCrop.REQUEST_CROP);
    }

    /**
     * Returns the last path segment of the name and keeps null as null; "" stays "", which
     * startCrop rejects.
     */
    private static String baseName(String name) {
        return name == null ? null : new File(name).getName();
    }
}
