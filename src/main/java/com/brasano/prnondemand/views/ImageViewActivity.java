/*
 * Shows the image at the "path" string extra full screen in a TouchImageView, loaded fit-center
 * with an avatar placeholder. The close button has its own listener. Back reuses the stored load
 * request with a circle crop and finishes with a transition once that load succeeds or fails.
 */
package com.brasano.prnondemand.views;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.utils.TouchImageView;

import app.ui.TypedRequestBuilder;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.callbacks.ImageViewBackClickListener;
import app.shifts.AppUtils;

public class ImageViewActivity extends BaseDrawerActivity {

    @BindView(R.id.image_view)
    public TouchImageView imageView;

    @BindView(R.id.close)
    public FloatingActionButton close;

    public String imagePath;
    /**
     * Kept as a field so onBackPressed can reuse the same source and options.
     */
    public TypedRequestBuilder imageRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        ButterKnife.bind(this);

        imagePath = getIntent().getStringExtra("path");
        // Fit-center keeps the whole image inside the view; the avatar drawable shows while the
        // load is pending.
        imageRequest = AppUtils.getRequestManager(this).load(imagePath).apply(RequestOptions.fitCenterTransform())
                .placeholder(R.drawable.ic_avatar);

        imageRequest.into(imageView);

        close.setOnClickListener(new ImageViewBackClickListener(this));
    }


    @Override
    public void onBackPressed() {
        // The result is set before the async load, so it is already in place when
        // finishAfterTransition runs.
        setResult(RESULT_OK);
        if (imageRequest != null) {
                // Both callbacks return false, so the view still gets the circle-cropped image or
                // the error drawable before the exit transition runs.
                imageRequest.apply(RequestOptions.circleCropTransform()).addListener(new RequestListener() {
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        ImageViewActivity.this.finishAfterTransition();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e1, Object model, Target target, boolean isFirstResource) {
                        ImageViewActivity.this.finishAfterTransition();
                        return false;
                    }
                }).into(imageView);
        } else {
            // With no stored request, the activity finishes at once, without the transition.
            finish();
        }
    }
}
