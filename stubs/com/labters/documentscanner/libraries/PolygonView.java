/*
 * Stand-in for labters' document scanner PolygonView (no registry serves the library): the crop
 * frame drawn over the picture, four round handles joined by lines, each handle dragged by touch
 * within the view. Points are the handles' top-left positions, in the view's coordinates; the
 * handles are twice the app's "scanPadding" dimension across (16 dp if it has none), so that a
 * point's handle is centred on the picture pixel the point names once the view is the picture
 * plus that padding on every side. Corner keys: 0 top-left, 1 top-right, 2 bottom-left,
 * 3 bottom-right.
 */
package com.labters.documentscanner.libraries;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolygonView extends FrameLayout {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handle[] handles = new Handle[4];
    private int pointColor = Color.BLUE;

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float dp = getResources().getDisplayMetrics().density;
        int paddingId = getResources().getIdentifier("scanPadding", "dimen", context.getPackageName());
        int size = 2 * (paddingId != 0 ? getResources().getDimensionPixelSize(paddingId) : (int) (16 * dp));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * dp);
        for (int i = 0; i < 4; i++) {
            handles[i] = new Handle(context);
            addView(handles[i], new LayoutParams(size, size));
        }
        handles[1].setX(size * 4);
        handles[2].setY(size * 4);
        handles[3].setX(size * 4);
        handles[3].setY(size * 4);
        setPointColor(pointColor);
    }

    public Map<Integer, PointF> getPoints() {
        List<PointF> points = new ArrayList<>();
        for (Handle handle : handles) {
            points.add(new PointF(handle.getX(), handle.getY()));
        }
        return getOrderedPoints(points);
    }

    /** Keys each point by its corner, judged against the points' centre; a point on a centre line gets no key. */
    public Map<Integer, PointF> getOrderedPoints(List<PointF> points) {
        float cx = 0;
        float cy = 0;
        for (PointF point : points) {
            cx += point.x / points.size();
            cy += point.y / points.size();
        }
        Map<Integer, PointF> ordered = new HashMap<>();
        for (PointF point : points) {
            int key;
            if (point.x < cx && point.y < cy) {
                key = 0;
            } else if (point.x > cx && point.y < cy) {
                key = 1;
            } else if (point.x < cx && point.y > cy) {
                key = 2;
            } else if (point.x > cx && point.y > cy) {
                key = 3;
            } else {
                continue;
            }
            ordered.put(key, point);
        }
        return ordered;
    }

    /** True when there is one point for each of the four corners. */
    public boolean isValidShape(Map<Integer, PointF> points) {
        return points.size() == 4 && points.containsKey(0) && points.containsKey(1)
                && points.containsKey(2) && points.containsKey(3);
    }

    public void setPoints(Map<Integer, PointF> points) {
        if (points.size() == 4) {
            for (int i = 0; i < 4; i++) {
                PointF point = points.get(i);
                if (point != null) {
                    handles[i].setX(point.x);
                    handles[i].setY(point.y);
                }
            }
            invalidate();
        }
    }

    public void setPointColor(int color) {
        pointColor = color;
        linePaint.setColor(color);
        for (Handle handle : handles) {
            handle.invalidate();
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        line(canvas, handles[0], handles[1]);
        line(canvas, handles[1], handles[3]);
        line(canvas, handles[3], handles[2]);
        line(canvas, handles[2], handles[0]);
        super.dispatchDraw(canvas);
    }

    private void line(Canvas canvas, View a, View b) {
        canvas.drawLine(a.getX() + a.getWidth() / 2f, a.getY() + a.getHeight() / 2f,
                b.getX() + b.getWidth() / 2f, b.getY() + b.getHeight() / 2f, linePaint);
    }

    /** A round handle that follows the finger, kept inside the frame. */
    private final class Handle extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float downX;
        private float downY;

        Handle(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float r = Math.min(getWidth(), getHeight()) / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.argb(0x55, Color.red(pointColor), Color.green(pointColor), Color.blue(pointColor)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.9f, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(linePaint.getStrokeWidth());
            paint.setColor(pointColor);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.9f - paint.getStrokeWidth() / 2, paint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX() - getX();
                    downY = event.getRawY() - getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float maxX = PolygonView.this.getWidth() - getWidth();
                    float maxY = PolygonView.this.getHeight() - getHeight();
                    setX(Math.max(0, Math.min(maxX, event.getRawX() - downX)));
                    setY(Math.max(0, Math.min(maxY, event.getRawY() - downY)));
                    PolygonView.this.invalidate();
                    return true;
                default:
                    return true;
            }
        }
    }
}
