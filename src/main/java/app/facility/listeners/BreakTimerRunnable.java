/*
 * Moves the on-screen break or work clock forward by one second each time it runs, using the
 * counters on the activity held by TimerHolder. Nothing changes unless the job status is 4.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity.TimerHolder;

import app.shifts.AppUtils;

public final class BreakTimerRunnable implements Runnable {
    public final TimerHolder timerHolder;
    public final JobStatus jobStatus;

    public BreakTimerRunnable(TimerHolder timerHolder, JobStatus jobStatus) {
        this.timerHolder = timerHolder;
        this.jobStatus = jobStatus;
    }

    @Override
    public void run() {
        if (jobStatus.getJobStatus() == 4) {
            if (jobStatus.isUserOnBreak()) {
                timerHolder.activity.breakMillis += 1000L;
                timerHolder.activity.breakTime.setText(AppUtils.formatDuration(timerHolder.activity.breakMillis));
            } else {
                // Off break, the break counter is reset, so a later break starts from zero instead
                // of the previous total.
                timerHolder.activity.breakMillis = 0;
                timerHolder.activity.workTime.setText(AppUtils.formatDuration(timerHolder.activity.workMillis += 1000L));
            }
        }
    }
}
