/*
 * Refreshes the time clock screen on each run: it writes the clock time, colours the walking icon
 * near the shift start, and advances the break or work timer. The job status it reads is fixed at
 * construction. The timers live on the activity reached through host, so they carry over from run
 * to run.
 */
package app.clinician.callbacks;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.shifts.AppUtils;

/**
 * ===============================================
 * Class : TimeClockStatusTicker
 * Runnable for [TimeClockActivity] that updates the shown times
 * Each run shows the current time and adds one second to the work or break time
 * Refer : [AppUtils.formatCurrentDate], [AppUtils.getMillisUntil], [AppUtils.formatDuration]
 * ===============================================
 *
 */
public final class TimeClockStatusTicker implements Runnable {

    public final JobStatus jobStatus;
    public final TimeClockTicker host;

    public TimeClockStatusTicker(TimeClockTicker host, JobStatus jobStatus) {
        this.host = host;
        this.jobStatus = jobStatus;
    }

    @Override
    public final void run() {
        host.activity.currentTime.setText(AppUtils.formatCurrentDate(
                host.activity, "hh:mm a"));
        if (jobStatus.getJobStatus() == 1 && host.activity.gpsState != 2) {
            long diff = AppUtils.getMillisUntil(host.activity, jobStatus.getStartDateTime());
            // Milliseconds until start become whole minutes by truncating division. For example,
            // 299,999 ms gives 4 and the icon is coloured, while 360,000 ms gives 6 and it is not.
            // A start time already past gives zero or less, which also counts as within 5.
            diff = diff / (60 * 1000);
            if (diff <= 5) {
                host.activity.walk.setImageResource(R.drawable.ic_walking_woman_colored);
            } else {
                host.activity.walk.setImageResource(R.drawable.ic_walking_woman);
            }
        }
        if (jobStatus.getJobStatus() == 4) {
            if (jobStatus.isUserOnBreak()) {
                // The counter counts runs, not wall time: three runs on break give 3000 ms. It is
                // reset to 0 on the first run off break, so each break starts from zero.
                long diff = (host.activity.lastTickMillis += 1000);
                host.activity.breakTimeTV.setText(AppUtils.formatDuration(diff));
                host.activity.breakLayout.setVisibility(View.VISIBLE);
            } else {
                host.activity.lastTickMillis = 0;
                if (jobStatus.getWorkTime() != null) {
                    long diff = (host.activity.elapsedMillis += 1000);
                    host.activity.workTime.setText(AppUtils.formatDuration(diff));
                }
                // Off break, the break row stays visible only while getBreakTime is 0 or less.
                host.activity.breakLayout.setVisibility(jobStatus.getBreakTime() <= 0 ? View.VISIBLE : View.GONE);
            }
        } else {
            host.activity.breakLayout.setVisibility(View.GONE);
        }
    }
}
