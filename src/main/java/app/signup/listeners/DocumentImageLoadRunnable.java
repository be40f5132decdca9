/*
 * Loads the photo captured for a sign-up document, rotates it upright from its EXIF orientation
 * and passes it to MyImageCropActivity for cropping. The bitmap travels through the static
 * BitmapHolder.bitmap rather than the intent, while the activity's postModel goes along as the
 * "post_data" extra. The crop result comes back to DocumentsActivity under its keyRequestCode. It
 * depends on pictureUtils.pendingPhotoFile having been set before it runs.
 */
package app.signup.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.signup.DocumentsActivity;
import com.brasano.prnondemand.views.signup.docScan.MyImageCropActivity;

import app.shifts.AppUtils;
import app.signup.docscan.crop.BitmapHolder;
import java.io.File;

public final class DocumentImageLoadRunnable implements Runnable {

    public final DocumentsActivity documentsActivity;

    public DocumentImageLoadRunnable(DocumentsActivity documentsActivity) {
        this.documentsActivity = documentsActivity;
    }

    @Override
    public final void run() {
        try {
            File file = documentsActivity.pictureUtils.pendingPhotoFile;
            // With no pending file nothing is decoded, and only the error toast is shown.
            if (file != null) {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(documentsActivity.getApplicationContext().getContentResolver(), Uri.fromFile(file));
                ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                // A missing orientation tag reads as 0, which matches no case, so the bitmap is
                // kept as decoded; ORIENTATION_ROTATE_90, for example, passes 90 to rotateBitmap.
                // Only the three plain rotations are handled, and mirrored orientations fall
                // through unchanged.
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitmap = documentsActivity.rotateBitmap(bitmap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitmap = documentsActivity.rotateBitmap(bitmap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitmap = documentsActivity.rotateBitmap(bitmap, 270);
                        break;
                }
                // The bitmap is handed over in the static holder, and the loading dialog is
                // dismissed just before the crop screen starts.
                BitmapHolder.bitmap = bitmap;
                Intent intent = new Intent(documentsActivity, MyImageCropActivity.class);
                intent.putExtra("post_data", documentsActivity.postModel);
                documentsActivity.dismissLoadingDialog();
                documentsActivity.startActivityForResult(intent, documentsActivity.keyRequestCode);
            } else {
                AppUtils.showToast(documentsActivity, documentsActivity.getString(R.string.some_thing_went_wrong_with_image));
            }
        } catch (Throwable throwable) {
            // A failed decode or EXIF read leaves run() as the original exception.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
