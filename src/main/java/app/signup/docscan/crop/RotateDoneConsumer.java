/*
 * Runs after the rotation step ends. It hides the progress indicator and calls reloadAndDetect so
 * the rotated image is drawn again and new corners are detected.
 */
package app.signup.docscan.crop;

import com.brasano.prnondemand.views.signup.docScan.MyImageCropActivity;

public final class RotateDoneConsumer implements io.reactivex.functions.Consumer {
    public final MyImageCropActivity.RotateClickListener wrapper;

    public RotateDoneConsumer(MyImageCropActivity.RotateClickListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void accept(Object t1) {
        wrapper.outer.hideProgress();
        wrapper.outer.reloadAndDetect();
    }
}
