/*
 * Click listener bound to one job on the shift detail screen. A tap opens the punch time dialog
 * for that job, passing the stored JobStatus, and makes no checks of its own on the job's state.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

public final class JobActionClickListener implements View.OnClickListener {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    @Override
    public final void onClick(View view) {
        activity.showPunchTimeDialog(jobStatus);
    }

    public JobActionClickListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }
}
