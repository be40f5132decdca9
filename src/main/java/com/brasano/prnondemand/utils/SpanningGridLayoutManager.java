/*
 * Grid layout manager that never scrolls and sizes each item so the rows, or in horizontal
 * orientation the columns, split the RecyclerView's size evenly. Each of the three layout-param
 * factories passes its result through applySpanSize, which works out the number of lines from the
 * item count and the span count.
 */
package com.brasano.prnondemand.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningGridLayoutManager extends GridLayoutManager {

    /**
     * Four-argument constructor, the form RecyclerView uses when the manager is named in a layout
     * file.
     */
    public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // Both directions report false, so the RecyclerView does not scroll its items.
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Accepts only GridLayoutManager.LayoutParams, the type the three generate methods
        // produce.
        return lp instanceof GridLayoutManager.LayoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams lp;
        // 0 is the horizontal orientation
        if (getOrientation() == 0) {
            lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Every params factory goes through applySpanSize. For an orientation other than 0 or 1
        // the params are returned unchanged.
        return applySpanSize(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return applySpanSize(new LayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // MarginLayoutParams go through the constructor that copies margins; other params keep
        // only their width and height.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return applySpanSize(new LayoutParams((ViewGroup.MarginLayoutParams) lp));
        } else {
            return applySpanSize(new LayoutParams(lp));
        }
    }

    // Stretches each item so that all rows (or columns) fill the available space
    public final RecyclerView.LayoutParams applySpanSize(RecyclerView.LayoutParams lp) {

        // Size along the orientation is the padded size divided by the number of lines, ceil(items
        // / spans). For example, a vertical grid 1000 tall with no padding, 10 items and 3 spans
        // has ceil(3.33) = 4 rows, each 250 tall. The float casts keep 10 / 3 from truncating to 3
        // before the ceiling.
        if (getOrientation() == 0) {
            lp.width = (int) Math.round((getWidth() -
                    getPaddingRight() - getPaddingLeft()) /
                    Math.ceil((float) getItemCount() / (float) getSpanCount()));
        } else if (getOrientation() == 1) {
            lp.height = (int) Math.round((getHeight() -
                    getPaddingTop() - getPaddingBottom()) /
                    Math.ceil((float) getItemCount() / (float) getSpanCount()));
        }

        return lp;

    }

}
