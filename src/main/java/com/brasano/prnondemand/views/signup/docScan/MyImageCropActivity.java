package com.brasano.prnondemand.views.signup.docScan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.labters.documentscanner.base.CropperErrorType;
import com.labters.documentscanner.libraries.PolygonView;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.SignUpUploadDocumentPostModel;

import app.shifts.AppUtils;
import app.signup.docscan.crop.BitmapHolder;
import app.signup.docscan.crop.CloseCropClickListener;
import app.signup.docscan.crop.CropFinishedConsumer;
import app.signup.docscan.crop.CropPointsCallable;
import app.signup.docscan.crop.ImageCropBaseActivity;
import app.signup.docscan.crop.RedetectClickListener;
import app.signup.docscan.crop.RotateBitmapCallable;
import app.signup.docscan.crop.RotateDoneConsumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Crop screen for a captured sign-up document. The photo comes in through BitmapHolder, the
 * corners are detected and can be moved, rotated or detected again, and the cropped result goes to
 * DocumentPreviewActivity through croppedBitmap. An upload confirmed there is passed back to the
 * documents screen.
 */
public class MyImageCropActivity extends ImageCropBaseActivity {

    /**
     * Request code of the preview screen.
     */
    public static final int PREVIEW_REQUEST_CODE = 22;

    /**
     * The last crop result, read by DocumentPreviewActivity; null after a failed crop.
     */
    public static Bitmap croppedBitmap;

    public SignUpUploadDocumentPostModel postData;
    /**
     * The working photo; rotating replaces it.
     */
    public Bitmap imageBitmap;

    public FrameLayout holderImageCrop;
    public ImageView imageView;
    public PolygonView polygonView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        imageBitmap = BitmapHolder.bitmap;
        postData = getIntent().getParcelableExtra("post_data");
        if (imageBitmap == null) {
            AppUtils.showToast(this, "Something went wrong, Please capture again.!!");
            finish();
            return;
        }
        holderImageCrop = findViewById(R.id.holderImageCrop);
        imageView = findViewById(R.id.imageView);
        polygonView = findViewById(R.id.polygonView);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.btnClose).setOnClickListener(new CloseCropClickListener(this));
        findViewById(R.id.btnImageCrop).setOnClickListener(new CropClickListener(this));
        findViewById(R.id.ivRotate).setOnClickListener(new RotateClickListener(this));
        findViewById(R.id.ivRebase).setOnClickListener(new RedetectClickListener(this));
        // Detection needs the holder's size, so it starts once the layout is done.
        holderImageCrop.post(this::reloadAndDetect);
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public PolygonView getPolygonView() {
        return polygonView;
    }

    @Override
    public FrameLayout getOverlayLayout() {
        return holderImageCrop;
    }

    @Override
    public Bitmap getSourceBitmap() {
        return imageBitmap;
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * May be called from the background crop, so the message is shown on the main thread.
     */
    public void showError(CropperErrorType errorType) {
        if (errorType == CropperErrorType.CROP_ERROR) {
            runOnUiThread(() -> AppUtils.showToast(this, "Something went wrong while cropping, Please try again.!!"));
        }
    }

    /**
     * An upload confirmed on the preview screen hands its result on to the documents screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PREVIEW_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * Crops the photo to the polygon in the background, then opens the preview.
     */
    public static class CropClickListener implements View.OnClickListener {
        public final MyImageCropActivity outer;

        public CropClickListener(MyImageCropActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View v) {
            outer.showProgress();
            outer.disposables.add(Observable.fromCallable(new CropPointsCallable(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CropFinishedConsumer(this)));
        }
    }

    /**
     * Turns the photo a quarter turn clockwise in the background, then detects the corners again.
     */
    public static class RotateClickListener implements View.OnClickListener {
        public final MyImageCropActivity outer;

        public RotateClickListener(MyImageCropActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View v) {
            outer.showProgress();
            outer.disposables.add(Observable.fromCallable(new RotateBitmapCallable(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RotateDoneConsumer(this)));
        }
    }
}
