/*
 * Runs on the main thread at the end of reloadAndDetect. It scales the source bitmap to fit the
 * overlay layout, shows it in the image view, detects corners on the bitmap actually displayed,
 * and sizes the polygon overlay to that bitmap plus padding. If the source has no pixels the
 * screen closes with a toast. The progress indicator is hidden on every path.
 */
package app.signup.docscan.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.shifts.AppUtils;

import com.brasano.prnondemand.R;

import java.util.Map;

public final class ScanPreviewConsumer implements io.reactivex.functions.Consumer {

    public final ImageCropBaseActivity owner;

    public ScanPreviewConsumer(ImageCropBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object aBoolean) {
        Bitmap orientedBitmap;
        Bitmap sourceBitmap = owner.sourceBitmap;
        // These sizes are read at run time, so they are zero if the layout has not been measured
        // yet.
        int orientedWidth = owner.getOverlayLayout().getWidth();
        int orientedHeight = owner.getOverlayLayout().getHeight();

        // Scale the source bitmap to fit inside the overlay layout
        if (sourceBitmap.getWidth() <= 0 || sourceBitmap.getHeight() <= 0) {
            orientedBitmap = null;
        } else {
            Matrix m = new Matrix();
            RectF inRect = new RectF(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
            RectF outRect = new RectF(0, 0, orientedWidth, orientedHeight);
            // CENTER keeps the aspect ratio and fits the whole image. Example: a 2000x1000 source
            // in a 1000x1000 overlay scales by 0.5 to 1000x500.
            m.setRectToRect(inRect, outRect, Matrix.ScaleToFit.CENTER);
            orientedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), m, true);
        }


        if (orientedBitmap != null) {

            owner.getImageView().setImageBitmap(orientedBitmap);
            // The bitmap is read back from the drawable so corner detection and the overlay size
            // match exactly what is on screen, which is the scaled bitmap and not the source.
            Bitmap tempBitmap = ((BitmapDrawable) owner.getImageView().getDrawable()).getBitmap();
            try {
                Map<Integer, PointF> pointFMap = owner.findCornerPoints(tempBitmap);

                owner.getPolygonView().setPoints(pointFMap);
                owner.getPolygonView().setVisibility(View.VISIBLE);

                int padding = (int) owner.getResources().getDimension(R.dimen.scanPadding);
                // Padding is added on both sides. With a 1000x500 image and a padding of 16 px the
                // overlay becomes 1032x532, so handles at the image edges stay fully inside the
                // view.
                int sourceWidth = tempBitmap.getWidth() + 2 * padding;
                int sourceHeight = tempBitmap.getHeight() + 2 * padding;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(sourceWidth, sourceHeight);
                layoutParams.gravity = Gravity.CENTER;

                owner.getPolygonView().setLayoutParams(layoutParams);
                owner.getPolygonView().setPointColor(owner.getResources().getColor(R.color.blue));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Reached only when the source width or height is zero or less.
            owner.finish();
            AppUtils.showToast(owner, "Something went wrong, Please capture again.!!");
        }

        owner.hideProgress();

    }
}
