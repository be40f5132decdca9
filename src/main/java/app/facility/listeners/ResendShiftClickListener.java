/*
 * Handles the resend button on the shift detail screen. If the JobStatus allows resending, it
 * opens CustomShiftActivity with the job, action code 40 and a recreate title. Otherwise it
 * explains that older jobs can't be resent.
 */
package app.facility.listeners;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.shifts.AppUtils;

public final class ResendShiftClickListener implements View.OnClickListener {
    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    public ResendShiftClickListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onClick(View v) {
        if (jobStatus.isCanResend()) {
            Intent intent = new Intent(activity, CustomShiftActivity.class);
            intent.putExtra("data", jobStatus);
            intent.putExtra("action_code", 40);
            intent.putExtra("title", activity.getString(R.string.recreate_shift));
            // Started for a result, so the outcome returns to the shift detail activity under
            // request code 101.
            activity.startActivityForResult(intent, 101);
            activity.applyForwardTransition();
        } else {
            AppUtils.showInfoDialog(activity, activity.getString(R.string.you_cant_resend_older_jobs));
        }
    }
}
