/*
 * Click handler that runs corner detection again on the crop screen it was built with, by calling
 * its reloadAndDetect.
 */
package app.signup.docscan.crop;

import android.view.View;

import com.brasano.prnondemand.views.signup.docScan.MyImageCropActivity;

public final class RedetectClickListener implements View.OnClickListener {
    public final MyImageCropActivity activity;

    public RedetectClickListener(MyImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.reloadAndDetect();
    }
}
