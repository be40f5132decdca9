/*
 * Item decoration that spaces a grid so each column gets the same share of a dimension resource;
 * with includeEdge the outer edges get the full spacing too.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacingResId;
    public int spanCount;
    public boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacingResId, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacingResId = spacingResId;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Resources resources = view.getResources();
        // Resource id 0 means no spacing and skips the lookup.
        int spacing = spacingResId == 0 ? 0 : resources.getDimensionPixelSize(spacingResId);

        int position = parent.getChildAdapterPosition(view);
        // spanCount must be positive; each item is taken to fill one column.
        int column = position % spanCount;

        if (includeEdge) {
            // Example: spacing 12, spanCount 3 gives left/right of 12/4, 8/8 and 4/12, so each gap
            // and each edge is 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
