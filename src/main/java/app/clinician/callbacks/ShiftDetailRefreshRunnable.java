package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

/**
 * ===============================================
 * Class : ShiftDetailRefreshRunnable
 * Runnable for [CL_ShiftDetailActivity]
 * that refreshes the data of the activity held by [ShiftDetailRefreshTask]
 * ===============================================
 *
 */
public final class ShiftDetailRefreshRunnable implements Runnable {

    public final ShiftDetailRefreshTask holder;

    public ShiftDetailRefreshRunnable(ShiftDetailRefreshTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Reads the activity through the holder when it runs, not when this runnable is created.
        holder.activity.showTimeUntilStart();
    }
}
