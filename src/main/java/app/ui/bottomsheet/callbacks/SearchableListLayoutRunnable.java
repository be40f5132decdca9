/*
 * Sets the searchable sheet's list to full width and a fixed height of 60 dp, but only when that
 * height is greater than the default display's height in pixels. Otherwise the list keeps its
 * current layout.
 */
package app.ui.bottomsheet.callbacks;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListWithSearchBarBS;

import app.ui.UiUtils;

public final class SearchableListLayoutRunnable implements Runnable {
    private final SingleChoiceListWithSearchBarBS sheet;

    public SearchableListLayoutRunnable(SingleChoiceListWithSearchBarBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        SingleChoiceListWithSearchBarBS fragment = this.sheet;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(fragment.requireActivity(), 60));
        int height = params.height;
        Activity activity = fragment.requireActivity();
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills metrics with the size of the default display, and heightPixels from
        // that size is the value compared against.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (height > metrics.heightPixels) {
            fragment.recyclerView.setLayoutParams(params);
        }
    }
}
