/*
 * Runnable that sets initialized to false before calling loadOpenShifts, so the load starts with
 * the flag already cleared. OpenShiftsObserver clears it again when the response arrives.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;

// Clears the flag and reloads the open shift list.
public final class OpenShiftListRefresher implements Runnable {

    private final OpenShiftListActivity activity;

    public OpenShiftListRefresher(OpenShiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initialized = false;
        activity.loadOpenShifts();
    }
}
