/*
 * Applies one job detail response to the time clock screen. A null response or a null job status
 * shows a server error snackbar whose retry reloads the captured job id, and a code status other
 * than 1 shows the response's error in an info dialog. Otherwise it fills the header, times, punch
 * sources and the break and work counters, then restarts the per-second ticker. It then either
 * runs location tracking or, for statuses 5 and 10, shows the timesheet controls. Each branch then
 * falls through to dismissing the loading dialog.
 */
package app.clinician.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.GetJobDetailById;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import java.util.concurrent.TimeUnit;

import app.location.LocationClient;
import app.shifts.AppUtils;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;

public final class TimeClockJobObserver implements Observer {
    public final TimeClockActivity activity;
    public final String jobId;

    public TimeClockJobObserver(TimeClockActivity activity, String jobId) {
        this.activity = activity;
        this.jobId = jobId;
    }

    @Override
    public final void onChanged(Object obj) {
        // The payload is cast without a type check, so a value of any other type would throw
        // ClassCastException.
        GetJobDetailById response = (GetJobDetailById) obj;
        if (response != null) {
            if (response.getCodeStatus() == 1) {
                if (response.getJobStatus() != null) {
                    JobStatus jobStatus = response.getJobStatus();
                    if (jobStatus != null) {
                        // Any exception while filling the views, such as a NumberFormatException
                        // from the work time parsing below, is logged and shown as a server error
                        // snackbar whose retry is TimeClockInviteAction for this job status. Views
                        // already updated keep their new values.
                        try {
                            // Stored before any view update, so the activity's job status is
                            // already replaced even if a later step throws.
                            activity.jobStatus = jobStatus;
                            activity.name.setText(jobStatus.getFacilityName());
                            // Hidden on every response. Only the status 5 or 10 branch, with a
                            // payment status other than 0 and 9 and a non-null timesheet, shows it
                            // again.
                            activity.viewTS.setVisibility(View.GONE);
                            String dateText = AppUtils.convertUtcDateFormat(activity, jobStatus.getStartDateTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy");
                            // Shows the day name from getDayOfWeek, then three spaces, then the
                            // start date reformatted from 'yyyy-MM-dd HH:mm' to 'MM/dd/yyyy'.
                            activity.date.setText(AppUtils.getDayOfWeek(activity, jobStatus.getStartDateTime()).concat("   " + dateText));
                            // Builds 'shiftNo (start to end)', then a newline and the shift name.
                            // Both times are parsed with the 'yyyy-MM-dd HH:mm:ss' pattern and
                            // shown in 12-hour form.
                            String shiftText = jobStatus.getShiftNo()
                                    .concat(" ("
                                    + AppUtils.formatTime12Hour(activity, jobStatus.getStartDateTime(), "yyyy-MM-dd HH:mm:ss", true) + " to "
                                    + AppUtils.formatTime12Hour(activity, jobStatus.getEndDateTime(), "yyyy-MM-dd HH:mm:ss", true) + ")\n"
                                    + jobStatus.getShiftName());
                            activity.shiftTime.setText(shiftText);
                            activity.jobStartTime.setText(AppUtils.convertUtcDateFormat(activity, jobStatus.getStartDateTime(), "yyyy-MM-dd HH:mm",
                                    "MM/dd/yyyy hh:mma"));
                            activity.jobEndTime.setText(AppUtils.convertUtcDateFormat(activity, jobStatus.getEndDateTime(), "yyyy-MM-dd HH:mm",
                                    "MM/dd/yyyy hh:mma"));
                            // Punch times are written only when present. A null leaves whatever
                            // text the view already had, for example from an earlier response.
                            if (jobStatus.getCheckInTime() != null) {
                                activity.punchIn.setText(AppUtils.convertUtcDateFormat(activity, jobStatus.getCheckInTime(), "yyyy-MM-dd HH:mm",
                                        "MM/dd/yyyy hh:mma"));
                            }
                            if (jobStatus.getCheckOutTime() != null) {
                                activity.punchOut.setText(AppUtils.convertUtcDateFormat(activity, jobStatus.getCheckOutTime(), "yyyy-MM-dd HH:mm",
                                        "MM/dd/yyyy hh:mma"));
                            }
                            // White text and padding are set before the switch, so each known
                            // source ('gps', 'non_gps', 'web') gets its label on a coloured
                            // background. An unknown value only turns the text black, keeping the
                            // padding and any earlier label and background.
                            if (jobStatus.getCheckInFrom() != null) {
                                activity.punchInSource.setTextColor(activity.getResources().getColor(R.color.white));
                                activity.punchInSource.setPadding(activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                                        activity.getResources().getDimensionPixelSize(R.dimen._2sdp),
                                        activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                                        activity.getResources().getDimensionPixelSize(R.dimen._2sdp));
                                switch (jobStatus.getCheckInFrom()) {
                                    case "gps":
                                        activity.punchInSource.setText(activity.getString(R.string.gps));
                                        activity.punchInSource.setBackgroundResource(R.drawable.two_dp_round_working);
                                        break;
                                    case "non_gps":
                                        activity.punchInSource.setText(activity.getString(R.string.no_gps));
                                        activity.punchInSource.setBackgroundResource(R.drawable.two_dp_round_canceled);
                                        break;
                                    case "web":
                                        activity.punchInSource.setText(activity.getString(R.string.web));
                                        activity.punchInSource.setBackgroundResource(R.drawable.two_dp_round_confirmed);
                                        break;
                                    default:
                                        activity.punchInSource.setTextColor(activity.getResources().getColor(R.color.black));
                                        break;
                                }
                            }
                            // The punch-out badge is updated only once a check-out time exists.
                            // Without a check-out source, completedBy 2 shows the scheduler label,
                            // and any other value just turns the text black.
                            if (jobStatus.getCheckOutTime() != null) {
                                if (jobStatus.getCheckOutFrom() != null) {
                                    activity.punchOutSource.setTextColor(activity.getResources().getColor(R.color.white));
                                    activity.punchOutSource.setPadding(activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                                            activity.getResources().getDimensionPixelSize(R.dimen._2sdp),
                                            activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                                            activity.getResources().getDimensionPixelSize(R.dimen._2sdp));
                                    switch (jobStatus.getCheckOutFrom()) {
                                        case "gps":
                                            activity.punchOutSource.setText(activity.getString(R.string.gps));
                                            activity.punchOutSource.setBackgroundResource(R.drawable.two_dp_round_working);
                                            break;
                                        case "non_gps":
                                            activity.punchOutSource.setText(activity.getString(R.string.no_gps));
                                            activity.punchOutSource.setBackgroundResource(R.drawable.two_dp_round_canceled);
                                            break;
                                        case "web":
                                            activity.punchOutSource.setText(activity.getString(R.string.web));
                                            activity.punchOutSource.setBackgroundResource(R.drawable.two_dp_round_confirmed);
                                            break;
                                        default:
                                            activity.punchOutSource.setTextColor(activity.getResources().getColor(R.color.black));
                                            break;
                                    }
                                } else if (jobStatus.getCompletedBy() == 2) {
                                    activity.punchOutSource.setText(activity.getString(R.string.scheduler));
                                    activity.punchOutSource.setBackgroundResource(R.drawable.two_dp_round_canceled);
                                    activity.punchOutSource.setTextColor(activity.getResources().getColor(R.color.white));
                                    activity.punchOutSource.setPadding(activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                                            activity.getResources().getDimensionPixelSize(R.dimen._2sdp),
                                            activity.getResources().getDimensionPixelSize(R.dimen._8sdp),
                                            activity.getResources().getDimensionPixelSize(R.dimen._2sdp));
                                } else {
                                    activity.punchOutSource.setTextColor(activity.getResources().getColor(R.color.black));
                                }
                            }
                            // The switch and its label follow the job's break flag: when on break
                            // the label offers stop, otherwise it offers start.
                            if (jobStatus.isUserOnBreak()) {
                                activity.breakSwitch.setChecked(true);
                                activity.breakStatus.setText(activity.getString(R.string.stop_break));
                            } else {
                                activity.breakSwitch.setChecked(false);
                                activity.breakStatus.setText(activity.getString(R.string.start_break));
                            }
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Break time arrives in seconds and is both stored as lastTickMillis
                            // and shown in milliseconds, so 90 seconds becomes 90000 ms.
                            long breakMillis = activity.lastTickMillis = unit.toMillis(jobStatus.getBreakTime());
                            activity.breakTimeTV.setText(AppUtils.formatDuration(breakMillis));
                            // Status 4 reads getWorkTimeSec in seconds, while every other status
                            // reads getWorkTime in minutes, so '45' there becomes 2700000 ms. A
                            // null value leaves elapsedMillis and the work time text unchanged.
                            if (jobStatus.getJobStatus() == 4) {
                                if (jobStatus.getWorkTimeSec() != null) {
                                    long workMillis = activity.elapsedMillis = unit.toMillis(Long.parseLong(jobStatus.getWorkTimeSec()));
                                    activity.workTime.setText(AppUtils.formatDuration(workMillis));
                                }
                            } else if (jobStatus.getWorkTime() != null) {
                                long workMillis = activity.elapsedMillis = TimeUnit.MINUTES.toMillis(Long.parseLong(jobStatus.getWorkTime()));
                                activity.workTime.setText(AppUtils.formatDuration(workMillis));
                            }
                            // Replace any running ticker with one for this job
                            Thread thread = activity.thread;
                            // Without this interrupt, the old ticker would keep posting a
                            // TimeClockStatusTicker every second alongside the new one, and its
                            // job status would be the earlier one.
                            if (thread != null) {
                                thread.interrupt();
                                activity.thread = null;
                            }
                            activity.thread = new TimeClockTicker(activity, jobStatus);
                            activity.thread.start();
                            // Replaced on each response so that switch clicks act on this job
                            // status rather than an earlier one.
                            activity.breakSwitch.setOnClickListener(new TimeClockBreakToggleListener(activity, jobStatus));
                            // For statuses other than 5 and 10, location tracking runs. The
                            // location client is created and observed only once, and later
                            // responses replay the last known location or, with none, the no-GPS state.
                            if (jobStatus.getJobStatus() != 5 && jobStatus.getJobStatus() != 10) {
                                if (activity.locationHelper == null) {
                                    activity.locationHelper = new LocationClient(activity);
                                    activity.locationHelper.permissionGranted.observe(activity, new TimeClockBooleanObserver(activity));
                                } else if (activity.lastLocation != null) {
                                    // A fresh TimeClockLocationListener is fed the cached location
                                    // directly, without waiting for a new fix.
                                    new TimeClockLocationListener(activity).onLocationChanged(activity.lastLocation);
                                } else {
                                    activity.updateGpsStatus(TimeClockActivity.GPS_STATUS_SEARCH_FAILED);
                                }
                            } else {
                                // Statuses 5 and 10 show all three progress icons in colour and
                                // hide the shift action button and the GPS status. They show
                                // timesheet controls instead of tracking location.
                                activity.walk.setImageResource(R.drawable.ic_walking_woman_colored);
                                activity.door.setImageResource(R.drawable.ic_door_colored);
                                activity.reception.setImageResource(R.drawable.ic_reception_colored);
                                activity.shiftActionButton.setVisibility(View.GONE);
                                // Payment status 0 or 9 shows the upload control and hides the
                                // viewer. Any other status shows the viewer only when a timesheet
                                // exists, making upload INVISIBLE so it keeps its layout space.
                                // With no timesheet, viewTS stays hidden from above and uploadTS
                                // keeps its earlier visibility.
                                if (jobStatus.getPaymentStatus() != 0
                                        && jobStatus.getPaymentStatus() != 9) {
                                    if (jobStatus.getTimesheet() != null) {
                                        activity.uploadTS.setVisibility(View.INVISIBLE);
                                        activity.viewTS.setVisibility(View.VISIBLE);
                                        if (jobStatus.getTsUploadDate() != null) {
                                            // Parsed with seconds and left unchanged when the
                                            // upload date is null.
                                            activity.tsUploadDate.setText(AppUtils.convertUtcDateFormat(activity, jobStatus.getTsUploadDate(),
                                                    "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy hh:mma"));
                                        }
                                    }
                                } else {
                                    activity.uploadTS.setVisibility(View.VISIBLE);
                                    activity.viewTS.setVisibility(View.GONE);
                                }
                                activity.gpsStatusTV.setVisibility(View.GONE);
                            }
                            // Revealed only after every field above is filled, so an exception
                            // before this line leaves the parent's visibility as it was.
                            activity.parent.setVisibility(View.VISIBLE);
                            // post queues the runnable on the parent view's message queue, so it
                            // runs after this callback returns rather than inline.
                            activity.parent.post(new TimeClockUploadRunnable(activity, jobStatus));
                        } catch (Exception e) {
                            ErrorLogger.reportException(e);
                            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new TimeClockInviteAction(activity, jobStatus));
                        }
                    }
                } else {
                    // A success code with no job status is handled like a failed request and
                    // offers a reload of the same job id.
                    SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new TimeClockRetryAction(activity, jobId));
                }
            } else {
                // Non-success codes show the response's error text and offer no retry.
                AppUtils.showInfoDialog(activity, response.getError());
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new TimeClockRetryAction(activity, jobId));
        }
        // Also reached after a caught exception, so the loading dialog closes whether or not the
        // job was shown.
        activity.dismissLoadingDialog();
    }
}
