/*
 * Gets a photo for a BaseDrawerActivity from the camera or the gallery, then turns the result into
 * a file through ImageCache.saveImage. requestImage first asks for storage-read and camera
 * permissions. Once they are granted, it either starts a capture into a new temp file or starts a
 * gallery pick. The capture and the pick come back to the activity under request codes 1001 and
 * 1002. For a capture, the target file is kept in pendingPhotoFile so that getCompressedPhoto can
 * read it later. A picked image's content URI goes through getCompressedFileFromUri.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.ui.callbacks.BaseDrawerActivity;
import app.ui.helpers.ViewUtils;

import com.brasano.prnondemand.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ImagePickerHelper {

    /**
     * The file the camera was asked to write into. It is set just before the capture intent
     * starts, and getCompressedPhoto reads it.
     */
    public File pendingPhotoFile;
    public BaseDrawerActivity activity;
    public ImageCache fileHelper;

    public ImagePickerHelper(BaseDrawerActivity activity) {
        this.activity = activity;
        fileHelper = new ImageCache(activity);
    }

    /**
     * useCamera is unboxed, so it must not be null. Both permissions are requested even for a
     * gallery pick.
     */
    public void requestImage(Boolean useCamera) {
        com.gun0912.tedpermission.TedPermission.Builder permissionRequest = com.gun0912.tedpermission.TedPermission.with(activity);
        permissionRequest.setPermissionListener(new com.gun0912.tedpermission.PermissionListener() {
            @Override
            public void onPermissionGranted() {
                if (useCamera) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Goes ahead only if some installed app can handle the capture intent;
                    // otherwise nothing happens.
                    if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                        File imageFile = null;
                        try {
                            imageFile = createImageFile(activity);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

                        if (imageFile != null) {
                            // The camera app gets a content URI under this provider authority, not
                            // a raw file path. The authority must match the FileProvider declared
                            // for the app.
                            Uri photoURI = FileProvider.getUriForFile(activity,
                                    "com.brasano.prnondemand.provider", imageFile);

                            pendingPhotoFile = imageFile;
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                            activity.startActivityForResult(takePictureIntent, 1001);
                        }
                    }
                } else {
                    // Picks from the shared external image collection; the result is a content
                    // URI.
                    Intent uploadDocIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // let the picking app grant read access to the returned image
                    uploadDocIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivityForResult(uploadDocIntent, 1002);
                }
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {

            }

        });
        permissionRequest.setDeniedTitle("Permission denied");
        permissionRequest.setDeniedMessage(activity.getString(R.string.general_permission_denied));
        permissionRequest.setGotoSettingButtonText("Allow Manually");
        // Both permissions are checked together; onPermissionGranted runs only after all of them
        // are granted.
        permissionRequest.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        permissionRequest.check();

    }


    /**
     * The name is "JPEG_" plus a yyyyMMddHHmmss timestamp plus "_". createTempFile then adds a
     * unique part and ".jpg" and creates the empty file in the app's external Pictures directory.
     */
    public final File createImageFile(Context context) throws IOException {
        // Create an image file name
        String imageFileName = ViewUtils.concatThreeStrings(
                "JPEG_",
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()),
                "_");
        File imageFile;
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return imageFile;
    }


    /**
     * Divides the length in bytes by 1024 twice; for example, 3,145,728 bytes is 3072 KB, which is
     * 3.0 MB.
     */
    public float getFileSizeInMb(File file) {
        float sizeInKb = file.length() / 1024f;
        return (sizeInKb / 1024f);
    }

    /**
     * Requires a previous camera capture to have set pendingPhotoFile. Returns null after an
     * IOException is reported.
     */
    public File getCompressedPhoto() {
        File file = null;
        try {
            file = fileHelper.saveImage(pendingPhotoFile);
        } catch (IOException e) {
            ErrorLogger.reportException(e);
            return null;
        }
        return file;
    }

    /**
     * Returns null when the URI cannot be resolved to a file, or when saveImage throws an
     * IOException.
     */
    public File getCompressedFileFromUri(Uri previewUri) {
        File file = null;
        try {
            File openedFile = getFileFromUri(previewUri);
            if (openedFile == null) return null;
            file = fileHelper.saveImage(openedFile);
        } catch (IOException e) {
            ErrorLogger.reportException(e);
            return null;
        }
        return file;
    }

    /**
     * Resolves a content URI to a file path through its MediaStore DATA column. Any failure is
     * reported and gives null: a null cursor, a missing column, an empty cursor or a null path.
     * The cursor is closed in every case.
     */
    public File getFileFromUri(Uri previewUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = activity.getContentResolver().query(previewUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return new File(cursor.getString(column_index));
        } catch (Exception e) {
            ErrorLogger.reportException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
