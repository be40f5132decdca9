package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

// Auto-triggers the timesheet upload for shifts that have no timesheet yet,
// when the intent flag "upload_ts" is set.
public final class TimeClockUploadRunnable implements Runnable {

    private final TimeClockActivity activity;
    /**
     * This is the status captured at construction. It is not read back from the activity at run
     * time.
     */
    private final JobStatus jobStatus;

    public TimeClockUploadRunnable(TimeClockActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void run() {
        // Auto-click only when no timesheet exists and the caller flagged the upload intent
        if (jobStatus.getTimesheet() == null) {
            if (activity.getIntent().getBooleanExtra("upload_ts", false)) {
                activity.uploadTS.performClick();
                // Reset the flag so it does not fire again
                activity.getIntent().putExtra("upload_ts", false);
            }
        }
    }
}
