/*
 * Asks for confirmation before a job is deleted. A tap shows a confirm dialog with the delete
 * prompt and hands it a ShiftDetailSubmitCallback for the same screen and job; this listener
 * itself changes nothing.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;

public final class DeleteJobClickListener implements View.OnClickListener {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    @Override
    public final void onClick(View view) {
        AppUtils.showConfirmDialog(activity, activity.getString(R.string.are_sure_you_want_to_delete_this), new ShiftDetailSubmitCallback(activity, jobStatus));
    }

    public DeleteJobClickListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }
}
