/*
 * Base screen for document cropping. Subclasses supply the image view, polygon overlay, container
 * layout, source bitmap and progress display. reloadAndDetect takes a fresh source bitmap and hops
 * through a background scheduler back to the main thread. There a ScanPreviewConsumer scales the
 * image, draws it, and calls findCornerPoints to place the polygon handles. The Rx subscriptions
 * are kept in one composite so lifecycle callbacks can cancel them.
 */
package app.signup.docscan.crop;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.labters.documentscanner.libraries.PolygonView;

import app.ui.callbacks.BaseDrawerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ImageCropBaseActivity extends BaseDrawerActivity {
    /**
     * onStop clears this so pending work is cancelled, and onDestroy disposes it. After disposal,
     * RxJava disposes anything added straight away, so reloadAndDetect has no effect once the
     * screen is destroyed.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Filled by reloadAndDetect and later read by ScanPreviewConsumer and the crop step; it is
     * null until the first reload.
     */
    public Bitmap sourceBitmap;
    public com.labters.documentscanner.libraries.NativeClass cornerDetector = new com.labters.documentscanner.libraries.NativeClass();

    public abstract ImageView getImageView();

    public abstract PolygonView getPolygonView();

    public abstract FrameLayout getOverlayLayout();

    public abstract Bitmap getSourceBitmap();

    public abstract void showProgress();

    public abstract void hideProgress();

    /**
     * Detects document corners in the bitmap that is displayed and returns them keyed 0 to 3 in
     * the order used by the polygon view.
     */
    public final Map<Integer, PointF> findCornerPoints(Bitmap tempBitmap) {
        org.opencv.core.MatOfPoint2f frameOutput = cornerDetector.getPoint(tempBitmap);
        // A null detection becomes an empty matrix, so an empty list is passed to getOrderedPoints
        // instead of a null.
        frameOutput = frameOutput == null ? new org.opencv.core.MatOfPoint2f() : frameOutput;
        List<org.opencv.core.Point> fOutputPoints = Arrays.asList(frameOutput.toArray());
        ArrayList<PointF> pointFList = new ArrayList<>();
        for (int i = 0; i < fOutputPoints.size(); i++) {
            pointFList.add(new PointF((float) fOutputPoints.get(i).x, (float) fOutputPoints.get(i).y));
        }

        Map<Integer, PointF> pointFMap;
        pointFMap = getPolygonView().getOrderedPoints(pointFList);

        // Fall back to the full bitmap bounds when the detected corners are not valid
        if (!getPolygonView().isValidShape(pointFMap)) {
            pointFMap = new HashMap<>();
            pointFMap.put(0, new PointF(0, 0));
            pointFMap.put(1, new PointF(tempBitmap.getWidth(), 0));
            pointFMap.put(2, new PointF(0, tempBitmap.getHeight()));
            pointFMap.put(3, new PointF(tempBitmap.getWidth(), tempBitmap.getHeight()));
        }

        return pointFMap;
    }

    public void reloadAndDetect() {

        // Must run before the subscription, because the consumer reads sourceBitmap rather than
        // calling getSourceBitmap itself.
        sourceBitmap = getSourceBitmap();

        showProgress();

        // The callable does nothing itself. The chain only moves the ScanPreviewConsumer onto the
        // main thread after a trip through the io scheduler, since that consumer touches views.
        disposables.add(io.reactivex.Observable.fromCallable(FalseResultCallable.instance)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ScanPreviewConsumer(ImageCropBaseActivity.this)));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
