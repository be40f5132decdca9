/*
 * Turns the crop screen's working image by 90 degrees. It swaps in a new rotated bitmap on the
 * outer activity, and RotateDoneConsumer then redraws and detects again.
 */
package app.signup.docscan.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.brasano.prnondemand.views.signup.docScan.MyImageCropActivity;

import java.util.concurrent.Callable;

public final class RotateBitmapCallable implements Callable<Boolean> {
    public final MyImageCropActivity.RotateClickListener wrapper;

    public RotateBitmapCallable(MyImageCropActivity.RotateClickListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Boolean call() {
        Bitmap rotatedBitmap;
        Bitmap bmp = wrapper.outer.imageBitmap;
        Matrix matrix = new Matrix();
        // A positive angle in Android's y-down coordinates turns the image clockwise. An 800x600
        // bitmap becomes 600x800.
        matrix.postRotate(90);
        rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        // The original object is replaced, not changed, so later reads of imageBitmap see the
        // rotated copy.
        wrapper.outer.imageBitmap = rotatedBitmap;
        return false;
    }
}
