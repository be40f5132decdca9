/*
 * Carries the row coordinates and status of one shift so that a confirm dialog can hand them back
 * to the active jobs screen; confirming replays them into onJobStatusSelected, and dismissing does
 * nothing.
 */
package app.jobs.listeners;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.jobs.ActiveJobsActivity;

import app.ui.DialogActionCallback;

public class ActiveJobsCancelAction implements DialogActionCallback {
    public final int       position;
    public final int       childPosition;
    public final JobStatus status;
    public final ActiveJobsActivity activity;

    public ActiveJobsCancelAction(ActiveJobsActivity activity,
                                  int position, int childPosition,
                                  JobStatus status){
        this.position       =   position;
        this.childPosition  =   childPosition;
        this.status         =   status;
        this.activity       =   activity;
    }


    @Override
    public void onConfirm() {
        // The values captured at construction are passed unchanged, so they must still match the
        // job list when the user confirms.
        activity.onJobStatusSelected(position, childPosition, status);
    }

    @Override
    public void onCancel() {
       // NOP
    }
}
