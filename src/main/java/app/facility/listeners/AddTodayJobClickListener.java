/*
 * Decides whether a job on the shift detail screen can take a double. It parses the job's start
 * time as UTC, then formats both that instant and the current instant as a calendar day in the
 * user's saved time zone and compares the two day strings. If the days match, the add-double sheet
 * opens for the same job. Otherwise, including when the start time fails to parse, an info dialog
 * is shown.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shifts.AppUtils;
import app.ui.UserPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class AddTodayJobClickListener implements View.OnClickListener {

    public final FA_ShiftDetailActivity activity;
    public final JobStatus jobStatus;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // Example: a start at 02:00 UTC falls on the previous calendar day in a zone five hours
        // behind UTC, so it counts as today only if the user's local date is that previous day.
        String startDateTime = jobStatus.getStartDateTime();
        String timeZoneName = UserPrefs.getInstance(activity).getUserTimeZone();
        // An unknown zone ID gives GMT, so "today" is then judged in GMT.
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneName);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // The start is sent in UTC; "today" is judged in the user's saved zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // A double can only be added to a shift that starts today
        boolean isToday = false;
        // A parse failure is only logged and isToday stays false, so the user sees the info dialog
        // rather than an error.
        try {
            Date startDate = dateFormat.parse(startDateTime);
            if (startDate != null) {
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                dayFormat.setTimeZone(timeZone);
                // Both instants go through the same formatter, so the test compares day strings in
                // one zone, not raw instants.
                isToday = dayFormat.format(startDate).equals(dayFormat.format(new Date()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (isToday) {
            activity.showAddDoubleSheet(jobStatus);
        } else {
            AppUtils.showInfoDialog(activity, activity.getString(R.string.old_job_cannot_be_add_double));
        }
    }

    public AddTodayJobClickListener(FA_ShiftDetailActivity activity, JobStatus jobStatus) {
        this.activity = activity;
        this.jobStatus = jobStatus;
    }
}
