/*
 * Stand-in for the AligningRecyclerView library (no registry serves it): a RecyclerView that,
 * once bound to others, scrolls them along with itself on one axis, so rows (VERTICAL) or columns
 * (HORIZONTAL) of side-by-side lists stay aligned. Binding is one-way; bind both ways for both.
 */
package aligningrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AligningRecyclerView extends RecyclerView {
    private final List<AligningRecyclerView> boundViews = new ArrayList<>();
    private final List<Integer> boundOrientations = new ArrayList<>();
    private boolean followingPeer;

    public AligningRecyclerView(Context context) {
        this(context, null);
    }

    public AligningRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AligningRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (followingPeer || (dx == 0 && dy == 0)) {
                    return;
                }
                for (int i = 0; i < boundViews.size(); i++) {
                    AligningRecyclerView peer = boundViews.get(i);
                    boolean horizontal = boundOrientations.get(i) == HORIZONTAL;
                    peer.followingPeer = true;
                    try {
                        peer.scrollBy(horizontal ? dx : 0, horizontal ? 0 : dy);
                    } finally {
                        peer.followingPeer = false;
                    }
                }
            }
        });
    }

    /** From now on, this view's scrolling along orientation (VERTICAL or HORIZONTAL) moves other too. */
    public void bindTo(AligningRecyclerView other, int orientation) {
        if (other == null || other == this) {
            return;
        }
        int index = boundViews.indexOf(other);
        if (index >= 0) {
            boundOrientations.set(index, orientation);
        } else {
            boundViews.add(other);
            boundOrientations.add(orientation);
        }
    }
}
