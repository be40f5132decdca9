package com.brasano.prnondemand.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningGridLayoutManager extends GridLayoutManager {

    public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public boolean g(RecyclerView.n_2 lp) {
        // Accepts only b_2, the type that u, v and w produce.
        return lp instanceof GridLayoutManager.b_2;
    }

    @Override
    public RecyclerView.n_2 u() {
        RecyclerView.n_2 lp;
        // 0 is the horizontal orientation
        if (r == 0) {
            lp = new b_2(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            lp = new b_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Every params factory goes through applySpanSize. For an r other than 0 or 1 the params
        // are returned unchanged.
        return applySpanSize(lp);
    }

    @Override
    public RecyclerView.n_2 v(Context c, AttributeSet attrs) {
        return applySpanSize(new b_2(c, attrs));
    }

    @Override
    public RecyclerView.n_2 w(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return applySpanSize(new b_2((ViewGroup.MarginLayoutParams) lp));
        } else {
            return applySpanSize(new b_2(lp));
        }
    }

    // Stretches each item so that all rows (or columns) fill the available space
    public final RecyclerView.n_2 applySpanSize(RecyclerView.n_2 lp) {

        if (r == 0) {
            lp.width = (int) Math.round((p -
                    P() - O()) /
                    Math.ceil((float) J() / (float) H));
        } else if (r == 1) {
            lp.height = (int) Math.round((q -
                    N() - Q()) /
                    Math.ceil((float) J() / (float) H));
        }

        return lp;

    }

}
