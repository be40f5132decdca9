/*
 * Click handler that closes the crop screen it was built with, by calling finish on that activity
 * when the view is tapped.
 */
package app.signup.docscan.crop;

import android.view.View;

import com.brasano.prnondemand.views.signup.docScan.MyImageCropActivity;

public final class CloseCropClickListener implements View.OnClickListener {
    public final MyImageCropActivity activity;

    public CloseCropClickListener(MyImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
