package app.ui.bottomsheet.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.prnondemand.R;

/**
 * Layout listener that caps the recycler's height inside mainParent.
 */
public final class RecyclerHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;

    public RecyclerHeightLayoutListener(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        // This is the rest of the sheet. For example, with a parent of 1000 px and a list of 600
        // px, remaining is 400. The list is at least that tall, so it becomes 1000 * 70 / 100 =
        // 700 px.
        int remainingHeight = ((LinearLayout) rootView.findViewById(R.id.mainParent)).getHeight() - ((RecyclerView) rootView.findViewById(R.id.recyclerView)).getHeight();
        // Once the list is at least as tall as the rest of the sheet, cap it at 70% of the parent height
        if (((RecyclerView) rootView.findViewById(R.id.recyclerView)).getHeight() >= remainingHeight) {
            // -1 is MATCH_PARENT width. The integer division truncates, so a parent of 999 px
            // gives 699 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((LinearLayout) rootView.findViewById(R.id.mainParent)).getHeight() * 70 / 100);
            ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutParams(params);
            // Applied once: the new height asks for another layout, which would call this again.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

    }
}
