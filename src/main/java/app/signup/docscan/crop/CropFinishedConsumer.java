/*
 * Runs after the crop work ends and hides the progress indicator in every case. It opens the
 * preview screen only when the shared cropped bitmap is set.
 */
package app.signup.docscan.crop;

import android.content.Intent;

import com.brasano.prnondemand.views.signup.docScan.DocumentPreviewActivity;
import com.brasano.prnondemand.views.signup.docScan.MyImageCropActivity;

public final class CropFinishedConsumer implements io.reactivex.functions.Consumer {
    public final MyImageCropActivity.CropClickListener wrapper;

    public CropFinishedConsumer(MyImageCropActivity.CropClickListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void accept(Object t1) {

        wrapper.outer.hideProgress();
        // A failed crop leaves this null, so the user stays on the crop screen with the error
        // already shown.
        if (MyImageCropActivity.croppedBitmap != null) {

            Intent intent = new Intent(wrapper.outer, DocumentPreviewActivity.class);
            intent.putExtra("post_data", wrapper.outer.postData);
            // Request code 22 is how the crop screen recognises the preview's result when it comes
            // back, and the post data travels along so the preview can upload it.
            wrapper.outer.startActivityForResult(intent, 22);
        }
    }
}
