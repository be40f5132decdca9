/*
 * Applies a job detail response to the shift detail screen. When the code status is 1 and a job
 * status came back, it stores and binds that status and shows the content. Other outcomes show a
 * retry snackbar or an error dialog whose button leaves the screen. The loading dialog is
 * dismissed on every path.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.models.response_models.jobStatuses.GetJobDetailById;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import androidx.lifecycle.Observer;

/**
 * JobDetailResponseObserver handles the response from job detail API calls
 * triggered by FA_ShiftDetailActivity.
 */
public final class JobDetailResponseObserver implements Observer<GetJobDetailById> {
    private final FA_ShiftDetailActivity shiftActivity;
    private final String shiftId;

    public JobDetailResponseObserver(FA_ShiftDetailActivity activity, String shiftId) {
        this.shiftActivity = activity;
        this.shiftId = shiftId;
    }

    @Override
    public void onChanged(GetJobDetailById jobDetail) {
        if (jobDetail != null) {
            if (jobDetail.getCodeStatus() == 1) {
                if (jobDetail.getJobStatus() != null) {
                    // Compares the status passed in the "data" extra at launch with the fetched
                    // one; if they differ, the job changed since the screen opened and wasModified
                    // is set. Without that extra, no comparison is made.
                    if (shiftActivity.getIntent().hasExtra("data") && !((JobStatus) shiftActivity.getIntent().getParcelableExtra("data")).getJobStatus().equals(jobDetail.getJobStatus().getJobStatus())) {
                        shiftActivity.wasModified = true;
                    }
                    shiftActivity.jobStatus = jobDetail.getJobStatus();
                    shiftActivity.bindJobStatus(shiftActivity.jobStatus);
                    // The content view is shown only after the status has been bound.
                    shiftActivity.parent.setVisibility(View.VISIBLE);
                } else {
                    SnackbarHelper.getInstance(shiftActivity).showServerErrorSnackbar(shiftActivity.parent, new ShiftInviteRetryCallback(shiftActivity, shiftId));
                }
            } else {
                AppUtils.showInfoDialogWithCallback(shiftActivity, jobDetail.getError(), new ShiftBackDialogCallback(shiftActivity));
            }
        } else {
            SnackbarHelper.getInstance(shiftActivity).showServerErrorSnackbar(shiftActivity.parent, new ShiftSnackbarListener(shiftActivity, shiftId));
        }

        shiftActivity.dismissLoadingDialog();
    }
}
