/*
 * Stand-in for romandanylyk's PageIndicatorView (com.rd, no registry serves it): a row of dots,
 * one per page of the ViewPager it is given, the current page's dot highlighted; it follows page
 * changes and adapter changes. XML attributes named "piv_selectedColor" and
 * "piv_unselectedColor" set the colours.
 */
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Draws one dot per page of the ViewPager passed to setViewPager, with the dot whose index equals
 * the current item in the selected colour, and rereads count and selection whenever the pager's
 * adapter is swapped or reports a data change. Unlike the library, only the two colour attributes
 * are read from XML, and piv_viewPager, piv_count, piv_radius, piv_animationType and the rest are
 * ignored. So a pager must be set in code, and the selected dot jumps without animation.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.argb(0x33, 0xff, 0xff, 0xff);
    private int count;
    private int selection;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            readPager();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selection = position;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter,
                @Nullable PagerAdapter newAdapter) {
            readPager();
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("piv_selectedColor".equals(name)) {
                    selectedColor = colorOf(context, attrs, i, selectedColor);
                } else if ("piv_unselectedColor".equals(name)) {
                    unselectedColor = colorOf(context, attrs, i, unselectedColor);
                }
            }
        }
    }

    private static int colorOf(Context context, AttributeSet attrs, int index, int fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? context.getResources().getColor(res, context.getTheme()) : attrs.getAttributeIntValue(index, fallback);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterChangeListener);
        }
        readPager();
    }

    private void readPager() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (observedAdapter != adapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterDataSetObserver(adapterObserver);
            }
            observedAdapter = adapter;
            if (adapter != null) {
                adapter.registerDataSetObserver(adapterObserver);
            }
        }
        count = adapter != null ? adapter.getCount() : 0;
        selection = viewPager != null ? viewPager.getCurrentItem() : 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        int width = (int) (count * 12 * dp + Math.max(0, count - 1) * 8 * dp) + getPaddingLeft() + getPaddingRight();
        int height = (int) (12 * dp) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        float radius = 6 * dp;
        float step = 2 * radius + 8 * dp;
        float total = count * 2 * radius + Math.max(0, count - 1) * 8 * dp;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}
