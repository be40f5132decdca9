/*
 * Runnable that resizes the My Shifts grid view to the full parent width, with the height
 * UiUtils.percentOfScreenHeight returns for 46.
 */
package app.clinician.callbacks;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.UiUtils;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

// Applies full-width layout params to the My Shifts grid, with a height from UiUtils.
public final class MyShiftGridLayouter implements Runnable {

    private final CL_MyShiftGridViewActivity activity;

    public MyShiftGridLayouter(CL_MyShiftGridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        UiUtils.percentOfScreenHeight(activity, 46));
        // A fresh LayoutParams replaces the view's existing one, so margins or weight set earlier
        // are not carried over.
        activity.gridView.setLayoutParams(layoutParams);
    }
}
