/*
 * Handles the server reply to a status request on the unaccepted jobs screen, for the job index,
 * shift index and status captured when it was sent. On status code 1 the shift, or the whole job
 * if it was the last shift, is removed from the local list and the server's message is shown;
 * other codes show the message or error text; a null reply shows a snackbar that resends the same
 * request. The loading dialog closes afterwards.
 */
package app.jobs.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.jobs.UnAcceptedJobsActivity;

import androidx.lifecycle.Observer;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class   UnAcceptedJobsCancelObserver
        implements Observer<GeneralResponseModel>
{
    public final int       position;
    public final int       childPosition;
    public final JobStatus status;
    public final UnAcceptedJobsActivity activity;

    public UnAcceptedJobsCancelObserver(UnAcceptedJobsActivity activity,
                                        int position, int childPosition,
                                        JobStatus status) {

        this.position       =   position;
        this.childPosition  =   childPosition;
        this.status         =   status;
        this.activity       =   activity;
    }

    @Override
    public void onChanged(GeneralResponseModel response) {
        if (response != null) {
            if (response.getStatusCode().intValue() == 1) {
                // Drop the whole job when its last shift is removed
                if (activity.jobs.get(position).getShifts().size() == 1) {
                    // For example, a job with one shift at position 0 is removed outright, and
                    // every later job moves up one index.
                    activity.jobs.remove(position);
                } else {
                    activity.jobs.get(position).getShifts().remove(childPosition);
                }
                activity.adapter.notifyDataSetChanged();
                if (activity.jobs.size() == 0) {
                    activity.error.setText(R.string.no_shifts_found);
                    activity.error.setVisibility(View.VISIBLE);
                }
                AppUtils.showInfoDialog(activity, response.getMessage());
            } else {
                // The message is preferred, and the error field is shown only when the message is
                // null.
                AppUtils.showInfoDialog(activity, response.getMessage() == null ? response.getError() : response.getMessage());
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new UnAcceptedJobsSnackbarRetry(activity, position, childPosition, status));
        }
        activity.dismissLoadingDialog();
    }
}
