/*
 * RecyclerView decoration that draws the theme's listDivider drawable after each laid-out child,
 * either below it for a vertical list or to its right for a horizontal one. getItemOffsets
 * reserves the drawable's intrinsic thickness next to every item, and onDraw paints into that gap.
 * The insets shorten the divider at both ends. The final divider can be left out.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * When false, the draw loops stop one child early, so the last visible child gets no divider
     * line. Its reserved offset is still added.
     */
    public boolean drawLastDivider = true;
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * insetStart and insetEnd are dimension resource ids, not pixels; they are resolved with
     * getDimensionPixelSize on every draw.
     */
    public int insetStart;
    public Context context;

    public int insetEnd;
    public Drawable divider;


    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    public int orientation;

    public DividerItemDecoration(Context context, int orientation, int insetStart, int insetEnd, boolean drawLastDivider) {
        this.context = context;
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
        // Reads android.R.attr.listDivider from the context's theme; the TypedArray must be
        // recycled once the drawable is taken.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
        this.drawLastDivider = drawLastDivider;
    }

    /**
     * This form leaves drawLastDivider at its default of true.
     */
    public DividerItemDecoration(Context context, int orientation, int insetStart, int insetEnd) {
        this.context = context;
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Only HORIZONTAL (0) and VERTICAL (1) are accepted; any other value throws
     * IllegalArgumentException from the constructor.
     */
    private void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            // Adds space only at the bottom (vertical) or right (horizontal) of each item, equal
            // to the divider's intrinsic size.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }


    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // getChildCount counts only the children laid out now, not the adapter's items. With zero
        // children and drawLastDivider false this is -1, so the loop does not run.
        int childCount = drawLastDivider ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider begins after the child's bottom margin, inside the gap reserved by
            // getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            // Example: with padding 0, width 1080 and insets resolving to 16px and 8px, the
            // divider spans x 16 to 1072.
            divider.setBounds(left + context.getResources().getDimensionPixelSize(insetStart), top, right - context.getResources().getDimensionPixelSize(insetEnd), bottom);
            divider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = drawLastDivider ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just past the child's right edge and right margin, and runs the
            // parent's padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left + context.getResources().getDimensionPixelSize(insetStart), top, right - context.getResources().getDimensionPixelSize(insetEnd), bottom);
            divider.draw(c);
        }
    }
}
