/*
 * Asks for confirmation before a job is voided. A tap shows a confirm dialog with the void prompt
 * and passes a ShiftDetailCallback for the same screen and job, which acts on the user's answer.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;

public final class VoidJobClickListener implements View.OnClickListener {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    @Override
    public final void onClick(View view) {
        AppUtils.showConfirmDialog(activity, activity.getString(R.string.are_sure_you_want_to_void_this), new ShiftDetailCallback(activity, jobStatus));
    }

    public VoidJobClickListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }
}
