/*
 * LiveData observer that turns a shift detail response into the CL_ShiftDetailActivity screen.
 * With code status 1 and a job status, it stores the JobStatus on the activity and fills the
 * facility, rate, notes, date and shift-time views. It also restarts the start-time timers, maps
 * the numeric job status to a label, colour and button visibility, and asks the map fragment for
 * its map. Code status 1 without a job status, or a null response, shows a server-error snackbar
 * whose retry carries shiftId. Any other code status shows the response error in a dialog, and the
 * loading dialog is dismissed on every path.
 */
package app.clinician.callbacks;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import app.shifts.AppUtils;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;
import app.ui.helpers.ViewUtils;

import com.google.android.gms.maps.SupportMapFragment;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.GetJobDetailById;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import androidx.lifecycle.Observer;

// Handles the shift detail response and fills the shift detail screen.
public final class ShiftDetailObserver implements Observer {

    /**
     * Used only to build the retry callbacks for the two snackbar paths.
     */
    private final String shiftId;
    private final CL_ShiftDetailActivity activity;

    public ShiftDetailObserver(CL_ShiftDetailActivity activity, String shiftId) {
        this.activity = activity;
        this.shiftId = shiftId;
    }

    @Override
    public void onChanged(Object response) {
        if (response != null) {
            if (((GetJobDetailById) response).getCodeStatus() == 1) {
                if (((GetJobDetailById) response).getJobStatus() != null) {
                    try {
                        // Compares the old status with the new one to raise needsRefresh. The
                        // catch covers the first load, when activity.jobStatus or its status may
                        // still be null, and leaves needsRefresh unchanged. Nothing here ever sets
                        // it back to false.
                        if (!activity.jobStatus.getJobStatus().equals(((GetJobDetailById) response).getJobStatus().getJobStatus()))
                            activity.needsRefresh = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (((GetJobDetailById) response).getJobStatus() != null) {
                        // The new JobStatus replaces the activity's copy before any view is
                        // filled. Reads through activity.jobStatus and through job therefore see
                        // the same object.
                        activity.jobStatus = ((GetJobDetailById) response).getJobStatus();
                        JobStatus job = activity.jobStatus;
                        new com.google.gson.Gson().toJson(job);

                        activity.facilityName.setText(job.getFacilityName());
                        activity.facilityAddress.setText(job.getAddress());
                        activity.phoneNumber.setText(job.getPhone());
                        AppUtils.makeMaskedEditTextReadOnly(activity.phoneNumber);
                        AppUtils.setWhiteBackgroundTint(activity.phoneNumber);
                        // Example: an hourly rate of 45 produces the text "$ 45/ hr".
                        activity.rate.setText("$ ".concat(job.getHourlyRate() + "/ hr"));

                        // Notes made only of whitespace count as empty, because every whitespace
                        // run is stripped before the isEmpty test. When the card is shown, it gets
                        // the original, unstripped text.
                        if (job.getNotes() != null && !job.getNotes().replaceAll("\\s+", "").isEmpty()) {
                            activity.jobDescCard.setVisibility(VISIBLE);
                            activity.jobDesc.setText(job.getNotes());
                        } else activity.jobDescCard.setVisibility(GONE);

                        // The start time is read as yyyy-MM-dd HH:mm and shown as MM/dd/yyyy,
                        // prefixed by the weekday from getDayOfWeek and a space.
                        String date = AppUtils.convertUtcDateFormat(activity, job.getStartDateTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy");
                        activity.dayDate.setText(AppUtils.getDayOfWeek(activity, job.getStartDateTime()).concat(" " + date));
                        // Builds the shift number, then the 12-hour start and end times in
                        // parentheses, a newline and the shift name. Here the times are parsed
                        // with a seconds field, unlike the date line above.
                        String shiftTimeTxt = job.getShiftNo().concat(ViewUtils.newBuilderWith(" (")
                                .append(AppUtils.formatTime12Hour(activity, job.getStartDateTime(), "yyyy-MM-dd HH:mm:ss", true))
                                .append(" to ")
                                .append(AppUtils.formatTime12Hour(activity, job.getEndDateTime(), "yyyy-MM-dd HH:mm:ss", true))
                                .append(")\n").append(job.getShiftName())
                                .toString());
                        activity.shiftTime.setText(shiftTimeTxt);

                        // Only status 1 shows the start-time view. Every other status hides it.
                        // Timers from an earlier load are cancelled first.
                        if (activity.refreshTimer != null) activity.refreshTimer.cancel();
                        // Both cancels run for every status. After a status change away from 1, an
                        // old countdown or refresh therefore no longer updates startTime.
                        if (activity.countDownTimer != null) activity.countDownTimer.cancel();
                        if (job.getJobStatus() == 1) {
                            // Late shifts refresh every second; otherwise count down to the shift start
                            if (job.isLate()) {
                                activity.showTimeUntilStart();
                                // Each load creates a new Timer and the earlier reference is
                                // overwritten, so the cancel above is what stops the previous one.
                                // With a delay of 1000 and a period of 1000, the first
                                // ShiftDetailRefreshTask run comes one second after scheduling and
                                // then repeats once per second.
                                activity.refreshTimer = new Timer();
                                // The first late update runs immediately, then every 1000 ms after
                                // a 1000 ms delay. The Timer is kept on the activity.
                                activity.refreshTimer.scheduleAtFixedRate(new ShiftDetailRefreshTask(activity), 1000, 1000);
                            } else {
                                // The countdown path sets the text colour back to black whatever
                                // colour the view held before.
                                activity.startTime.setTextColor(activity.getResources().getColor(R.color.black));
                                String shiftStart = activity.jobStatus.getStartDateTime();
                                // The start string is parsed as a UTC time in the device locale,
                                // so the difference below does not shift with the device's time
                                // zone.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                                Date d;
                                // diff stays -1 when parsing throws or yields null, and the
                                // countdown is then started with -1 ms.
                                long diff = -1;
                                try {
                                    d = sdf.parse(shiftStart); // Convert string object into Date object
                                    if (d != null) {
                                        Date convertedDate = AppUtils.getUserDate(activity);
                                        // Milliseconds from the Date returned by
                                        // AppUtils.getUserDate to the shift start. For example, a
                                        // start 90 minutes ahead gives 5400000, and a start in the
                                        // past gives a negative value.
                                        diff = d.getTime() - convertedDate.getTime();
                                    }
                                } catch (Exception e) {
                                    ErrorLogger.reportException(e);
                                }
                                // The countdown gets the remaining milliseconds and a 1000 ms
                                // interval. The object returned by start() is stored so the next
                                // load can cancel it.
                                activity.countDownTimer = new ShiftStartCountdown(activity, diff, 1000).start();
                            }
                        } else activity.startTime.setVisibility(GONE);

                        activity.jobTitle.setText(job.getJobTitle());
                        activity.shiftID.setText(activity.getString(R.string.shift_no, job.getJobId()));

                        // Each case sets the badge colour and label and adjusts some of
                        // buttonLayout, timeClock, cancelJob and directionButton. Views a case
                        // does not touch keep the state an earlier load or the layout gave them,
                        // and no case makes jobStatusTV visible again after the default hides it.
                        switch (job.getJobStatus()) {
                            case 0:
                                ViewUtils.setClinicianBackgroundColor(activity, R.color.yellowDark, activity.jobStatusTV);
                                // Status 0 splits on isReplied. A replied job shows the applied
                                // label and the button row but hides the time clock and direction
                                // button; otherwise only the button row is hidden.
                                if (activity.jobStatus.isReplied()) {
                                    activity.jobStatusTV.setText(activity.getString(R.string.applied));
                                    activity.buttonLayout.setVisibility(VISIBLE);
                                    activity.timeClock.setVisibility(GONE);
                                    // INVISIBLE keeps the direction button's space in the layout,
                                    // while GONE on timeClock removes its space.
                                    activity.directionButton.setVisibility(INVISIBLE);
                                } else {
                                    activity.jobStatusTV.setText(activity.getString(R.string.not_applied));
                                    activity.buttonLayout.setVisibility(INVISIBLE);
                                }
                                break;
                            // Status 1 is the only case that sets timeClock, cancelJob and
                            // directionButton all visible.
                            case 1:
                                ViewUtils.setClinicianBackgroundColor(activity, R.color.confirmed, activity.jobStatusTV);
                                activity.jobStatusTV.setText(activity.getString(R.string.confirmed));
                                activity.buttonLayout.setVisibility(VISIBLE);
                                activity.timeClock.setVisibility(VISIBLE);
                                activity.cancelJob.setVisibility(VISIBLE);
                                activity.directionButton.setVisibility(VISIBLE);
                                break;
                            case 2:
                                ViewUtils.setClinicianBackgroundColor(activity, R.color.canceled, activity.jobStatusTV);
                                // This case sets the text directly with getString, while status 3
                                // goes through ViewUtils.setClinicianText with a different string
                                // resource.
                                activity.jobStatusTV.setText(activity.getString(R.string.canceled_fa));

                                activity.buttonLayout.setVisibility(INVISIBLE);
                                break;
                            case 3:
                                ViewUtils.setClinicianBackgroundColor(activity, R.color.canceled, activity.jobStatusTV);
                                ViewUtils.setClinicianText(activity, R.string.cancelled_cl, activity.jobStatusTV);
                                activity.buttonLayout.setVisibility(INVISIBLE);
                                break;
                            case 4:
                                ViewUtils.setClinicianBackgroundColor(activity, R.color.working, activity.jobStatusTV);
                                // The working or on-break label is chosen once per response from
                                // isUserOnBreak. It changes only when a new response arrives.
                                if (activity.jobStatus.isUserOnBreak())
                                    ViewUtils.setClinicianText(activity, R.string.working_break, activity.jobStatusTV);
                                else
                                    ViewUtils.setClinicianText(activity, R.string.working, activity.jobStatusTV);

                                activity.buttonLayout.setVisibility(VISIBLE);
                                break;
                            case 5:
                                ViewUtils.setClinicianBackgroundColor(activity, R.color.completed, activity.jobStatusTV);
                                // completedBy is a boxed value that may be null. Null, and any
                                // value other than 2, both fall back to the plain completed label;
                                // the comparison with 2 unboxes only after the null check.
                                if (activity.jobStatus.getCompletedBy() != null) {
                                    if (activity.jobStatus.getCompletedBy() == 2) {
                                        ViewUtils.setClinicianText(activity, R.string.completed_by_sch, activity.jobStatusTV);
                                    } else {
                                        ViewUtils.setClinicianText(activity, R.string.completed, activity.jobStatusTV);
                                    }
                                } else {
                                    ViewUtils.setClinicianText(activity, R.string.completed, activity.jobStatusTV);
                                }

                                activity.buttonLayout.setVisibility(VISIBLE);
                                // Completed shifts keep the button row but remove the cancel
                                // button.
                                activity.cancelJob.setVisibility(GONE);
                                break;
                            case 8:
                                ViewUtils.setClinicianBackgroundColor(activity, R.color.canceled, activity.jobStatusTV);
                                // Status 8 chooses between the accepted-but-failed and the failed
                                // label from isReplied, then hides both the button row and the
                                // cancel button.
                                if (activity.jobStatus.isReplied()) {
                                    ViewUtils.setClinicianText(activity, R.string.accepted_but_failed, activity.jobStatusTV);
                                } else
                                    ViewUtils.setClinicianText(activity, R.string.failed, activity.jobStatusTV);

                                activity.buttonLayout.setVisibility(INVISIBLE);
                                activity.cancelJob.setVisibility(INVISIBLE);
                                break;
                            case 10:
                                // Status 10 changes only the colour, the label and the cancel
                                // button, so buttonLayout keeps its earlier state.
                                ViewUtils.setClinicianBackgroundColor(activity, R.color.no_show, activity.jobStatusTV);
                                ViewUtils.setClinicianText(activity, R.string.no_show, activity.jobStatusTV);
                                activity.cancelJob.setVisibility(GONE);
                                break;
                            // Any status not listed above, such as 6, 7 or 9, hides both the
                            // button row and the status label.
                            default:
                                activity.buttonLayout.setVisibility(INVISIBLE);
                                activity.jobStatusTV.setVisibility(INVISIBLE);
                                break;
                        }
                        // The map is requested only if a fragment with id map exists. The activity
                        // is passed as the callback and receives the map when it is ready.
                        SupportMapFragment mapFragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
                        if (mapFragment != null) {
                            mapFragment.getMapAsync(activity);
                        }
                    }
                    // parent becomes visible only on this path, so the error paths leave it as it
                    // was.
                    activity.parent.setVisibility(VISIBLE);
                } else {
                    // Code status 1 with no job status is treated like a server failure. Its retry
                    // uses ShiftDetailRetryListener, a different class from the one on the
                    // null-response path below.
                    SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new ShiftDetailRetryListener(activity, shiftId));
                }
            } else {
                // A code status other than 1 shows the server's error text in a plain info dialog,
                // with no retry.
                AppUtils.showInfoDialog(activity, ((GetJobDetailById) response).getError());
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new ShiftDetailSnackbarRetry(activity, shiftId));
        }
        // Runs after every branch, including those that only show a snackbar or dialog.
        activity.dismissLoadingDialog();
    }
}
