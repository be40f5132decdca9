/*
 * Scroll listener that asks a subclass for more items as a linear list nears its end; loading
 * blocks repeat requests until the item count grows past previousTotal, the count recorded at the
 * last growth.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public int previousTotal = 0;

    public boolean loading = true;

    // Called when the list is scrolled to within five items of its end.
    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // Example: 30 items, 8 visible and first visible 17 gives 22 <= 22, so a load fires.
        if (!loading && (totalItemCount - visibleItemCount)<= (firstVisibleItem + 5)) {
            onLoadMore();
            loading = true;
        }
    }
}
