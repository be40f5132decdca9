/*
 * Stand-in for the com.gmail.samehadar iOS-style dialog library's CamomileSpinner (no registry
 * serves the library): an iOS-style activity indicator, twelve petals whose brightness turns
 * round while the spinner runs. The petals are grey unless an XML attribute named "spinnerColor"
 * (colour resource or value) sets their colour.
 */
package com.gmail.samehadar.iosdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CamomileSpinner extends View {
    private static final int PETALS = 12;
    private static final long FRAME_MS = 1000L / PETALS;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.GRAY;
    private int step;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (running) {
                step = (step + 1) % PETALS;
                invalidate();
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public CamomileSpinner(Context context) {
        this(context, null);
    }

    public CamomileSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CamomileSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("spinnerColor".equals(attrs.getAttributeName(i))) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    color = res != 0 ? context.getResources().getColor(res, context.getTheme())
                            : attrs.getAttributeIntValue(i, color);
                }
            }
        }
    }

    void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void start() {
        if (!running) {
            running = true;
            removeCallbacks(tick);
            postDelayed(tick, FRAME_MS);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(tick);
            postDelayed(tick, FRAME_MS);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        paint.setStrokeWidth(radius / 6f);
        for (int i = 0; i < PETALS; i++) {
            int age = (step - i + PETALS) % PETALS;
            paint.setColor(color);
            paint.setAlpha(255 - age * (255 - 60) / PETALS);
            canvas.save();
            canvas.rotate(i * 360f / PETALS, cx, cy);
            canvas.drawLine(cx, cy - radius * 0.45f, cx, cy - radius * 0.9f, paint);
            canvas.restore();
        }
    }
}
