/*
 * Lists job statuses in a RecyclerView with a single row layout, item_job_detail_list.
 * onBindViewHolder reads the JobStatus at the row's position and fills the holder's views in
 * order: the late marker, a colored status label chosen by the numeric job status, a name line
 * with the clinician or type name and the job id, the clinician picture or a default avatar, the
 * hourly rate, the start date, and the shift number with its times. A click on any row goes to a
 * PeopleViewClickListener built from this adapter, the holder and the status.
 */
package com.brasano.prnondemand.adapters.facility;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

import app.shifts.AppUtils;
import app.ui.adapters.PeopleViewClickListener;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class FA_PeopleViewAdapter extends RecyclerView.Adapter {


    public interface OnJobClickListener {
        void onJobClick(final JobViewHolder jobViewHolder, JobStatus jobStatus);
    }


    public Context context;
    /**
     * Held by reference, not copied, so edits the caller makes to this list show only once the
     * adapter is notified of them.
     */
    public ArrayList<JobStatus> jobStatuses;
    public OnJobClickListener clickListener;


    public FA_PeopleViewAdapter(Context context, ArrayList<JobStatus> jobStatuses) {
        this.context = context;
        this.jobStatuses = jobStatuses;
    }

    @Override
    public int getItemCount() {
        return jobStatuses.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JobViewHolder jobViewHolder = (JobViewHolder) holder;
        JobStatus jobStatus = jobStatuses.get(position);
        // Status 10 removes lateStatus from the layout with GONE. Any other status keeps its space
        // and shows it only when isLate is true.
        if (jobStatus.getJobStatus() != 10) {
            jobViewHolder.lateStatus.setVisibility(jobStatus.isLate() ? View.VISIBLE : View.INVISIBLE);
        } else {
            jobViewHolder.lateStatus.setVisibility(View.GONE);
        }
        // Reset to visible before the switch, since the default branch hides it and a recycled
        // holder would otherwise stay hidden.
        jobViewHolder.jobStatus.setVisibility(View.VISIBLE);
        // Each case sets both background and text; for example, 1 shows the confirmed label, 0
        // posted and 6 unaccepted, while codes with no case hide the label.
        switch (jobStatus.getJobStatus()) {
            case 1:
                jobViewHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_confirmed);
                jobViewHolder.jobStatus.setText(context.getString(R.string.confirmed));
                break;
            case 0:
                jobViewHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_applied);
                ViewUtils.setTextFromResource(context, R.string.posted, jobViewHolder.jobStatus);
                break;
            case 6:
                jobViewHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_un_accepted);
                ViewUtils.setTextFromResource(context, R.string.unaccepted, jobViewHolder.jobStatus);
                break;
            case 2:
                jobViewHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_canceled);
                jobViewHolder.jobStatus.setText(context.getString(R.string.canceled_fa));
                break;
            case 3:
                jobViewHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_canceled);
                ViewUtils.setTextFromResource(context, R.string.cancelled_cl, jobViewHolder.jobStatus);
                break;
            case 5:
                jobViewHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_working);
                // completedBy is a boxed value and is checked for null first. Only a value of 2
                // shows the completed_by_sch text, and null or any other value shows completed.
                if (null != jobStatus.getCompletedBy()) {
                    if (jobStatus.getCompletedBy() == 2) {
                        ViewUtils.setTextFromResource(context, R.string.completed_by_sch, jobViewHolder.jobStatus);
                    } else {
                        ViewUtils.setTextFromResource(context, R.string.completed, jobViewHolder.jobStatus);
                    }
                } else {
                    ViewUtils.setTextFromResource(context, R.string.completed, jobViewHolder.jobStatus);
                }
                break;
            case 4:
                jobViewHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_working);
                // Under status 4 the label shows the working_break text while isUserOnBreak is
                // true.
                if (jobStatus.isUserOnBreak()) {
                    ViewUtils.setTextFromResource(context, R.string.working_break, jobViewHolder.jobStatus);
                } else {
                    ViewUtils.setTextFromResource(context, R.string.working, jobViewHolder.jobStatus);
                }
                break;
            case 10:
                jobViewHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_no_show);
                ViewUtils.setTextFromResource(context, R.string.no_show, jobViewHolder.jobStatus);
                break;
            case 9:
                jobViewHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_shift_void);
                ViewUtils.setTextFromResource(context, R.string._void, jobViewHolder.jobStatus);
                break;
            default:
                jobViewHolder.jobStatus.setVisibility(View.GONE);
                break;

        }
        // Statuses 6 and 0 show the type name instead of a clinician and load the default avatar.
        if (jobStatus.getJobStatus() != 6 && jobStatus.getJobStatus() != 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // getTypeName() gives at most its first 3 characters. For example, type "abcd" gives
            // " - ABC".
            String fullName = jobStatus.getClinicianName()
                    .concat(ViewUtils.newBuilderWith(" - ")
                            .append(jobStatus.getTypeName()
                                    .substring(0, Math.min(3, jobStatus.getTypeName().length()))
                                    .toUpperCase())
                            .toString());
            SpannableString firstNameSpannable = new SpannableString(fullName);
            // The name part is spanned black and the id part primaryLight. With type "rn" and job
            // id "42", the line ends " - RN  #42", with RN in black and "  #42" in primaryLight.
            firstNameSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 0, fullName.length(), 0);
            builder.append(firstNameSpannable);
            // concat throws on null, so getJobId must return a non-null String in both branches.
            String lastName = "  #".concat(jobStatus.getJobId());
            SpannableString lastNameSpannable = new SpannableString(lastName);
            lastNameSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.primaryLight)), 0, lastName.length(), 0);
            builder.append(lastNameSpannable);

            jobViewHolder.facilityName.setText(builder, TextView.BufferType.SPANNABLE);
            AppUtils.getRequestManager(context).load(jobStatus.getClinicianPicture()).into(jobViewHolder.facilityLogo);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String firstName = jobStatus.getTypeName();
            SpannableString firstNameSpannable = new SpannableString(firstName);
            // Here getTypeName is used whole, not cut to 3 characters, and it must not be null
            // since its length is read.
            firstNameSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 0, firstName.length(), 0);
            builder.append(firstNameSpannable);
            String lastName = "  #".concat(jobStatus.getJobId());
            SpannableString lastNameSpannable = new SpannableString(lastName);
            lastNameSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.primaryLight)), 0, lastName.length(), 0);
            builder.append(lastNameSpannable);

            jobViewHolder.facilityName.setText(builder, TextView.BufferType.SPANNABLE);
            AppUtils.getRequestManager(context).load(R.drawable.ic_avatar).into(jobViewHolder.facilityLogo);
        }

        // The rate's string form is inserted as is, so a rate of 25.5 gives "$ 25.5 per hr", with
        // no rounding or currency formatting here.
        jobViewHolder.ratePerHour.setText("$ ".concat(jobStatus.getHourlyRate() + " per hr"));
        // startDateTime is passed with the input pattern yyyy-MM-dd HH:mm and the output pattern
        // MM/dd/yyyy, and the result follows the day-of-week text and a space.
        final String dateShow = AppUtils.convertUtcDateFormat(context, jobStatus.getStartDateTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy");
        jobViewHolder.dayDate.setText(AppUtils.getDayOfWeek(context, jobStatus.getStartDateTime()).concat(" " + dateShow));
        // shiftTime is cleared unless a shift number exists, then shows "<shiftNo> (<start> to <end>)" with
        // the shift name on a second line. These times are parsed with a pattern that includes
        // seconds.
        if (null != jobStatus.getShiftNo()) {
            jobViewHolder.shiftTime.setText(jobStatus.getShiftNo().concat(ViewUtils.newBuilderWith(" (")
                    .append(AppUtils.formatTime12Hour(context, jobStatus.getStartDateTime(), "yyyy-MM-dd HH:mm:ss", true))
                    .append(" to ")
                    .append(AppUtils.formatTime12Hour(context, jobStatus.getEndDateTime(), "yyyy-MM-dd HH:mm:ss", true))
                    .append(")\n")
                    .append(jobStatus.getShiftName())
                    .toString()));
        } else {
            // Cleared explicitly so a recycled row does not keep the previous job's shift text.
            jobViewHolder.shiftTime.setText("");
        }
        // A new listener on each bind ties the row to the current holder and status, replacing the
        // earlier one.
        jobViewHolder.itemView.setOnClickListener(new PeopleViewClickListener(this,jobViewHolder,jobStatus));
    }

    /**
     * viewType is ignored, so every row gets the same layout and holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflateLayout(parent, R.layout.item_job_detail_list, parent, false);
        return new JobViewHolder(view);
    }


    /**
     * Static holder whose seven views are filled by ButterKnife.bind in the constructor, before
     * onBindViewHolder reads them.
     */
    public static class JobViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.facility_name)
        public TextView facilityName;
        @BindView(R.id.day_date)
        public TextView dayDate;
        @BindView(R.id.shift_time)
        public TextView shiftTime;
        @BindView(R.id.facility_logo)
        public ImageView facilityLogo;
        @BindView(R.id.rate_per_hour)
        public TextView ratePerHour;
        @BindView(R.id.job_status)
        public TextView jobStatus;
        @BindView(R.id.late_status)
        public TextView lateStatus;

        public JobViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
