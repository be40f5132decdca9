/*
 * Swipe-to-refresh listener that sets the activity's initialized flag and then reloads its open
 * shifts.
 */
package app.clinician.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;

public final class OpenShiftListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OpenShiftListActivity activity;

    public OpenShiftListRefreshListener(OpenShiftListActivity openShiftListActivity) {
        this.activity = openShiftListActivity;
    }

    @Override
    public final void onRefresh() {
        // Set before the load so loadOpenShifts already sees the flag as true.
        activity.initialized = true;
        activity.loadOpenShifts();
    }
}
