/*
 * Starts the resend flow for a job from the shift detail screen. If isCanResend is true, it opens
 * the custom shift screen with the job, action code 30 and the resend title, and waits for a
 * result under request code 101. Otherwise it shows an info dialog saying older jobs can't be
 * resent.
 */
package app.facility.listeners;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.shifts.AppUtils;

import java.util.Objects;

public final class ResendJobClickListener implements View.OnClickListener {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        if (jobStatus.isCanResend()) {
            Intent intent = new Intent(activity, CustomShiftActivity.class);
            intent.putExtra("data", jobStatus);
            intent.putExtra("action_code", 30);
            intent.putExtra("title", activity.getString(R.string.resend_job));
            // Request code 101 is what the detail screen receives in its result callback when the
            // custom shift screen finishes.
            activity.startActivityForResult(intent, 101);
            // The transition is applied after startActivityForResult so it animates the screen
            // change just started.
            activity.applyForwardTransition();
        } else {
            AppUtils.showInfoDialog(activity, activity.getString(R.string.you_cant_resend_older_jobs));
        }
    }

    public ResendJobClickListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }
}
