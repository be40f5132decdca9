/*
 * Resizes the grid so that it fills the full width and half the screen height when run.
 */
package app.facility.listeners;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brasano.prnondemand.views.facility.FA_GridViewActivity;

import app.ui.UiUtils;

public final class GridLayoutRunnable implements Runnable {
    public final FA_GridViewActivity activity;

    public GridLayoutRunnable(FA_GridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The height comes from a screen percentage, not from the content, and
        // LinearLayout.LayoutParams assumes the grid sits inside a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UiUtils.percentOfScreenHeight(activity, 50));
        activity.gridView.setLayoutParams(params);
    }
}
