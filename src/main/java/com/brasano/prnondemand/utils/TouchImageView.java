/*
 * Draws its image through a matrix made of two parts. baseMatrix fits and centres the drawable in
 * the view, and zoomMatrix holds the user's zoom and pan on top of that. The pinch detector and
 * the double-tap and scroll handlers change zoomMatrix and the zoom factor, and applyMatrix
 * combines the two into the image matrix after each change. A new drawable or a new view size
 * calls fitImage, which recomputes the fit and drops all zoom and pan.
 */
package com.brasano.prnondemand.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its image and lets the user zoom it with a pinch or a double tap
 * (1x to 4x) and pan the zoomed image with a drag.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * zoomBy clamps every target zoom into the range 1 to MAX_ZOOM.
     */
    public static final float MAX_ZOOM = 4f;

    public final Matrix baseMatrix = new Matrix();
    public final Matrix zoomMatrix = new Matrix();
    /**
     * Zoom relative to the fitted image; whenever it equals 1, zoomMatrix is the identity, because
     * zoomBy and fitImage reset it and onScroll never moves it at 1x.
     */
    public float zoom = 1f;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the view draw through setImageMatrix, which applyMatrix depends
        // on.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap zooms in to 2x around the tap, or back out to the fitted image.
                zoomBy(zoom > 1f ? 1f / zoom : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging does nothing at 1x, so the fitted image cannot be pulled off centre;
                // the translation is applied after the scale, so it moves in screen pixels.
                if (zoom > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors receive every event, and returning true keeps the rest of the gesture
        // coming to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Centres the image at the largest size that fits the view and drops any zoom.
     */
    public void fitImage() {
        Drawable drawable = getDrawable();
        zoom = 1f;
        zoomMatrix.reset();
        baseMatrix.reset();
        // With no drawable of positive size, or before layout gives the view a size, baseMatrix
        // stays the identity.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && getWidth() > 0 && getHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    public void zoomBy(float factor, float focusX, float focusY) {
        // Example: at zoom 3, a pinch factor of 2 gives target 4, so zoomMatrix is scaled by 4/3
        // about the focus; at zoom 1, a factor of 0.5 clamps to 1 and the scale of 1/1 changes
        // nothing.
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        zoomMatrix.postScale(target / zoom, target / zoom, focusX, focusY);
        zoom = target;
        // Back at 1x, any leftover pan is cleared so the image returns exactly to its fitted
        // place.
        if (zoom == 1f) zoomMatrix.reset();
        applyMatrix();
    }

    public void applyMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        setImageMatrix(matrix);
    }
}
