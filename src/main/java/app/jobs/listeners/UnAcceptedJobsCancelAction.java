/*
 * Confirm dialog callback for the unaccepted jobs screen. It stores the job index, shift index and
 * status of the row that was acted on; confirming sends them to onJobStatusSelected, and
 * cancelling leaves everything as it was.
 */
package app.jobs.listeners;

import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.jobs.UnAcceptedJobsActivity;

import app.ui.DialogActionCallback;

public class UnAcceptedJobsCancelAction implements DialogActionCallback {
    public final int       position;
    public final int       childPosition;
    public final JobStatus status;
    public final UnAcceptedJobsActivity activity;

    public UnAcceptedJobsCancelAction(UnAcceptedJobsActivity activity,
                                  int position, int childPosition,
                                  JobStatus status){
        this.position       =   position;
        this.childPosition  =   childPosition;
        this.status         =   status;
        this.activity       =   activity;
    }


    @Override
    public void onConfirm() {
        // Runs only on confirmation, so no request is made if the user dismisses the dialog.
        activity.onJobStatusSelected(position, childPosition, status);
    }

    @Override
    public void onCancel() {
       // Nope
    }
}
