/*
 * Crops the source image to the quadrilateral the user dragged on the polygon overlay. It reads
 * the four corner handles in view coordinates, scales them into source bitmap pixels, and passes
 * them to the native corner detector to produce a perspective-corrected bitmap. The result is
 * stored in the crop activity's static cropped bitmap field rather than returned. A consumer reads
 * that field after this callable finishes.
 */
package app.signup.docscan.crop;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.brasano.prnondemand.views.signup.docScan.MyImageCropActivity;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CropPointsCallable implements Callable<Boolean> {

    public final MyImageCropActivity.CropClickListener wrapper;

    public CropPointsCallable(MyImageCropActivity.CropClickListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Boolean call() {
        Bitmap cropped = null;
        try {
            Map<Integer, PointF> map = wrapper.outer.getPolygonView().getPoints();
            // Scale the polygon corners from view coordinates to bitmap coordinates
            float xRatio = (float) wrapper.outer.sourceBitmap.getWidth() / wrapper.outer.getImageView().getWidth();
            // Example: a 2000x1500 bitmap shown in a 1000x750 image view gives xRatio 2.0 and
            // yRatio 2.0, so a handle at (150, 90) maps to (300, 180).
            float yRatio = (float) wrapper.outer.sourceBitmap.getHeight() / wrapper.outer.getImageView().getHeight();

            // Keys 0 to 3 must all be present in the map; a missing key throws here and falls into
            // the catch below.
            float x1 = (Objects.requireNonNull(map.get(0)).x) * xRatio;
            float x2 = (Objects.requireNonNull(map.get(1)).x) * xRatio;
            float x3 = (Objects.requireNonNull(map.get(2)).x) * xRatio;
            float x4 = (Objects.requireNonNull(map.get(3)).x) * xRatio;
            float y1 = (Objects.requireNonNull(map.get(0)).y) * yRatio;
            float y2 = (Objects.requireNonNull(map.get(1)).y) * yRatio;
            float y3 = (Objects.requireNonNull(map.get(2)).y) * yRatio;
            float y4 = (Objects.requireNonNull(map.get(3)).y) * yRatio;

            Bitmap preCropped = wrapper.outer.getSourceBitmap();
            // The ratios come from the sourceBitmap field, but the pixels come from
            // getSourceBitmap(); both must describe the same image for the scaled corners to land
            // correctly.
            cropped = wrapper.outer.cornerDetector.getScannedBitmap(preCropped, x1, y1, x2, y2, x3, y3, x4, y4);

        } catch (Exception ex) {
            // On any failure the error is reported and cropped stays null.
            wrapper.outer.showError(com.labters.documentscanner.base.CropperErrorType.CROP_ERROR);
        }
        // Written on both paths, so a failure clears any crop left over from an earlier attempt.
        MyImageCropActivity.croppedBitmap = cropped;
        return false;
    }
}
