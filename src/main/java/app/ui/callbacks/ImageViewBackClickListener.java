/*
 * Click handler for the back button on the image viewer. Any click is treated as a back press on
 * the activity, so it takes the same path as the system back key.
 */
package app.ui.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.ImageViewActivity;

/**
 * ===============================================
 * Class : ImageViewBackClickListener
 * Click listener for [ImageViewActivity] to manage back button click
 * ===============================================
 *
 */
public final class ImageViewBackClickListener implements View.OnClickListener {
    public final ImageViewActivity activity;

    public ImageViewBackClickListener(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
