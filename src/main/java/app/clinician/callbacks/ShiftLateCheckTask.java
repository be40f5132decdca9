/*
 * Periodic check, reached through a timer task's outer object, that switches the shift detail
 * screen into its late state. Once lateness is reached, it marks the job status late, flags the
 * screen for refresh, restarts a one-second refresh timer and stops the poll timer.
 */
package app.clinician.callbacks;

import app.shifts.AppUtils;

import java.util.Timer;

public final class ShiftLateCheckTask implements Runnable {
    public final ShiftLateTimerTask timerTask;

    public ShiftLateCheckTask(ShiftLateTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    // Marks the shift late once its start time has passed by at least the late threshold
    @Override
    public final void run() {
        long leftmillis = AppUtils.getMillisUntil(timerTask.getOuter().activity,
                timerTask.getOuter().activity.jobStatus.getStartDateTime());
        // Integer division truncates toward zero, so lateness counts whole minutes: with a
        // threshold of 5, -299,999 ms gives -4 and does nothing, while -300,000 ms gives -5 and
        // marks the shift late.
        long minutes = leftmillis / 60000;
        if (minutes < 0 &&
                Math.abs(minutes) >= timerTask.getOuter().activity.jobStatus.getLateThreshold()) {
            timerTask.getOuter().activity.jobStatus.setLate(1);
            timerTask.getOuter().activity.needsRefresh = true;
            timerTask.getOuter().activity.showTimeUntilStart();
            // The earlier refresh timer is cancelled before it is replaced so that two timers do
            // not tick at once.
            if (timerTask.getOuter().activity.refreshTimer != null) {
                timerTask.getOuter().activity.refreshTimer.cancel();
                timerTask.getOuter().activity.refreshTimer.purge();
            }
            timerTask.getOuter().activity.refreshTimer = new Timer();
            timerTask.getOuter().activity.refreshTimer
                    .scheduleAtFixedRate(new ShiftDetailRefreshTask(timerTask.getOuter().activity),
                            1000, 1000);
            if (timerTask.getOuter().activity.pollTimer != null) {
                timerTask.getOuter().activity.pollTimer.cancel();
                timerTask.getOuter().activity.pollTimer.purge();
            }
            // Nulled after cancelling, so later null checks skip it.
            timerTask.getOuter().activity.pollTimer = null;
        }
    }


}
