package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.TimeClockActivity;

/**
 * ===============================================
 * Class : TimeClockDelayedRunnable
 * Runnable for [TimeClockActivity] that loads the job
 * of the activity's invite id
 * ===============================================
 *
 */
public final class TimeClockDelayedRunnable implements Runnable {
    public final TimeClockActivity activity;

    public TimeClockDelayedRunnable(TimeClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Reads inviteId when it runs, not when it is created, so a later change on the activity
        // is picked up.
        activity.loadJob(activity.inviteId);
    }
}
