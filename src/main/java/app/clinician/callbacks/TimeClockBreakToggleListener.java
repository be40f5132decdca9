/*
 * Click handler for the break switch that asks for confirmation before acting, choosing the prompt
 * and the dialog listener from the switch's state after the click.
 */
package app.clinician.callbacks;

import android.view.View;

import app.shifts.AppUtils;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

public final class TimeClockBreakToggleListener implements View.OnClickListener {
    public final TimeClockActivity activity;
    public final JobStatus jobStatus;

    public TimeClockBreakToggleListener(TimeClockActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }

    @Override
    public final void onClick(View view) {
        // A switch that is now unchecked means the break was turned off, so the stop-break prompt
        // is shown; a checked switch gets the start-break prompt.
        if (!activity.breakSwitch.isChecked()) {
            AppUtils.showConfirmDialog(activity, activity.getString(R.string.are_sure_you_want_to_stop_break),
                    new TimeClockInviteDialogListener(activity, jobStatus));
        } else {
            AppUtils.showConfirmDialog(activity,
                    activity.getString(R.string.are_sure_you_want_to_start_break),
                    new TimeClockPunchDialogListener(activity, jobStatus));
        }
    }
}
