/*
 * Click listener that opens the add-double sheet for the job it was created with.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

public final class ShiftJobClickListener implements View.OnClickListener {
    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ShiftJobClickListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public final void onClick(View it) {
        // The view that was clicked is ignored. The stored job alone decides what the sheet shows.
        activity.showAddDoubleSheet(jobStatus);
    }
}
