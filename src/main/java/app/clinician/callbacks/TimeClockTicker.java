/*
 * Background thread that, once per second until interrupted, posts a TimeClockStatusTicker for one
 * job status onto the time clock screen's UI thread.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

public class TimeClockTicker extends Thread {

    public final TimeClockActivity activity;
    public final JobStatus status;

    public TimeClockTicker(TimeClockActivity activity, JobStatus status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                // An interrupt during the sleep throws and ends the loop through the catch. One
                // arriving between sleeps is caught by the while check.
                sleep(1000L);
                activity.runOnUiThread(new TimeClockStatusTicker(this, status));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
