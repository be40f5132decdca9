/*
 * Runnable that resizes the open shift grid's RecyclerView to the full parent width, with the
 * height UiUtils.percentOfScreenHeight returns for 52.
 */
package app.clinician.callbacks;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.UiUtils;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

// Applies full-width layout params to the open shift grid, with a height from UiUtils.
public final class OpenShiftGridLayouter implements Runnable {

    private final OpenShiftGridActivity activity;

    public OpenShiftGridLayouter(OpenShiftGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        UiUtils.percentOfScreenHeight(activity, 52));
        // A new LayoutParams object replaces the current one, so margins or weight set earlier on
        // gridRV are not kept.
        activity.gridRV.setLayoutParams(layoutParams);
    }
}
