/*
 * Runnable that refreshes the dashboard after first clearing the activity's progressShown flag.
 */
package app.clinician.profile.listeners;

import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

public final class RefreshDelayRunnable implements Runnable {
    public final CL_ProfileActivity activity;

    public RefreshDelayRunnable(CL_ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The flag is cleared before refreshDashboard runs, so the refresh it starts reads false.
        activity.progressShown = false;
        activity.refreshDashboard();
    }
}
