/*
 * Applies the result of removing a shift from the posted jobs list. On status code 1 it removes
 * the shift, or its whole group if that was the group's only shift, resets the adapter's expanded
 * position and shows the message. Other codes show a dialog, a null result offers a retry, and the
 * loading dialog closes on every path.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.PostedJobsActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import androidx.lifecycle.Observer;

/**
 * ShiftRemovalResponseObserver handles the
 * response from shift removal API calls triggered by PostedJobsActivity
 */
public final class ShiftRemovalResponseObserver implements Observer<GeneralResponseModel> {
    private final PostedJobsActivity postedJobsActivity;
    private final int groupIndex;
    private final int shiftIndex;
    private final JobStatus jobStatus;

    /**
     * g and s are the group and shift indexes into the activity's jobs list at request time; jb is
     * the job status kept for the retry.
     */
    public ShiftRemovalResponseObserver(PostedJobsActivity activity, int g, int s, JobStatus jb) {
        this.postedJobsActivity = activity;
        this.groupIndex = g;
        this.shiftIndex = s;
        this.jobStatus = jb;
    }

    @Override
    public void onChanged(GeneralResponseModel response) {
        if (response != null) {
            if ((response.getStatusCode() == 1)) {
                // now remove shift/job from source data and refresh adapter.
                if (postedJobsActivity.jobs.get(groupIndex).getShifts().size() == 1) {
                    postedJobsActivity.jobs.remove(groupIndex);
                } else {
                    postedJobsActivity.jobs.get(groupIndex).getShifts().remove(shiftIndex);
                }

                // refresh list
                postedJobsActivity.adapter.resetExpandedPosition();

                // show info message and show error view if dataset is empty
                if (postedJobsActivity.jobs.size() == 0) {
                    // Shown only once the last group is gone; otherwise the error view is left as
                    // it was.
                    postedJobsActivity.error.setText(R.string.no_shifts_found);
                    postedJobsActivity.error.setVisibility(View.VISIBLE);
                }
                AppUtils.showInfoDialog(postedJobsActivity, response.getMessage());
            } else {
                AppUtils.showInfoDialog(postedJobsActivity, response.getMessage() == null ? response.getError() : response.getMessage());
            }
        } else {

            SnackbarHelper.getInstance(postedJobsActivity).showServerErrorSnackbar(postedJobsActivity.parent,
                    new PostedJobsRetryListener(postedJobsActivity, groupIndex, shiftIndex, jobStatus));
        }
        postedJobsActivity.dismissLoadingDialog();
    }
}
