/*
 * Fills each row of a clinician's shift list from a list of JobStatus records. A row shows a
 * status badge, a late label, the facility name with the job id, the date, the shift time range,
 * the pay rate and a facility picture. onCreateViewHolder builds the same row holder for every
 * position, and the holder's fields are bound by ButterKnife in its constructor. onBindViewHolder
 * then reads the record at that position from the list and writes it into those fields. The
 * adapter stores the caller's list reference, so changes made to that list are read on later
 * binds. A click on a row is handed to ShiftDetailClickListener together with the adapter, the
 * holder and the record.
 */
package com.brasano.prnondemand.adapters.clinician;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

import app.shifts.AppUtils;
import app.adapters.ShiftDetailClickListener;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class CL_MyShiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<JobStatus> jobStatuses;
    public AdapterListener listener;

    public CL_MyShiftAdapter(Context context, ArrayList<JobStatus> jobStatuses) {
        this.context = context;
        this.jobStatuses = jobStatuses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because getItemViewType is not overridden, so every position gets
        // this one row layout and holder type.
        return new JobViewHolder(ViewUtils.inflateLayout(parent, R.layout.item_job_detail_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return jobStatuses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JobViewHolder jobHolder = (JobViewHolder) holder;

        JobStatus jobStatus = jobStatuses.get(position);

        // Status 10 removes the late label from the layout. Any other status keeps the label's
        // space and shows it only when the record is late, because INVISIBLE still takes up space
        // and GONE does not.
        if (jobStatus.getJobStatus() != 10) {
            if (jobStatus.isLate()) {
                jobHolder.lateStatus.setVisibility(View.VISIBLE);
            } else {
                jobHolder.lateStatus.setVisibility(View.INVISIBLE);
            }
        } else {
            jobHolder.lateStatus.setVisibility(View.GONE);
        }

        // The badge is made visible on every bind because holders are reused. Without this, a row
        // last bound with an unknown status would keep its badge hidden.
        jobHolder.jobStatus.setVisibility(View.VISIBLE);
        switch (jobStatus.getJobStatus()) {
            // Statuses 0 to 5 and 10 each pick a badge background and a text. Status 0 chooses
            // between applied and not-applied by whether the shift was replied to.
            case 0:
                jobHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_applied);
                if (jobStatus.isReplied()) {
                    ViewUtils.setTextFromResource(context, R.string.applied, jobHolder.jobStatus);
                } else {
                    ViewUtils.setTextFromResource(context, R.string.not_applied, jobHolder.jobStatus);
                }
                break;
            case 1:
                jobHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_confirmed);
                jobHolder.jobStatus.setText(context.getString(R.string.confirmed));
                break;
            case 2:
                jobHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_canceled);
                jobHolder.jobStatus.setText(context.getString(R.string.canceled_fa));
                break;
            case 3:
                jobHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_canceled);
                ViewUtils.setTextFromResource(context, R.string.cancelled_cl, jobHolder.jobStatus);
                break;
            case 4:
                jobHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_working);
                if (jobStatus.isUserOnBreak()) {
                    ViewUtils.setTextFromResource(context, R.string.working_break, jobHolder.jobStatus);
                } else {
                    ViewUtils.setTextFromResource(context, R.string.working, jobHolder.jobStatus);
                }
                break;
            case 5:
                jobHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_working);
                // The null check runs first because the comparison with 2 unboxes the value. A
                // null value, or any value other than 2, shows the plain completed text.
                if (jobStatus.getCompletedBy() != null) {
                    if (jobStatus.getCompletedBy() == 2) {
                        ViewUtils.setTextFromResource(context, R.string.completed_by_sch, jobHolder.jobStatus);
                    } else {
                        ViewUtils.setTextFromResource(context, R.string.completed, jobHolder.jobStatus);
                    }
                } else {
                    ViewUtils.setTextFromResource(context, R.string.completed, jobHolder.jobStatus);
                }
                break;
            case 10:
                jobHolder.jobStatus.setBackgroundResource(R.drawable.two_dp_round_no_show);
                ViewUtils.setTextFromResource(context, R.string.no_show, jobHolder.jobStatus);
                break;
            // Any status outside 0 to 5 and 10 hides the badge.
            default:
                jobHolder.jobStatus.setVisibility(View.GONE);
                break;
        }
        // The title is the facility name in black, then two spaces and the job id after a '#' in
        // the primaryLight colour. For example, facility "Oak Clinic" with job id "812" shows as
        // "Oak Clinic  #812".
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String s1 = jobStatus.getFacilityName() ;
        SpannableString spannablefacilityType = new SpannableString(s1);
        spannablefacilityType.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 0, s1.length(), 0);
        ssb.append(spannablefacilityType);
        String s2 = "  #".concat(jobStatus.getJobId());
        SpannableString spannableJobId = new SpannableString(s2);
        spannableJobId.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.primaryLight)), 0, s2.length(), 0);
        ssb.append(spannableJobId);
        jobHolder.facilityName.setText(ssb, TextView.BufferType.SPANNABLE);
        // The date line is the weekday returned by getDayOfWeek, a space, and then the start date
        // rewritten as MM/dd/yyyy.
        String date = AppUtils.convertUtcDateFormat(context, jobStatus.getStartDateTime(), "yyyy-MM-dd HH:mm",
                "MM/dd/yyyy");
        jobHolder.dayDate.setText(AppUtils.getDayOfWeek(context, jobStatus.getStartDateTime()).concat(" " +
                date));
        // The text spans two lines. The first holds the shift number followed by the start and end
        // times in 12-hour form inside parentheses. The newline in ")\n" then puts the shift name
        // on the second line.
        String shift = jobStatus.getShiftNo()
                .concat(ViewUtils.newBuilderWith(" (")
                .append(AppUtils.formatTime12Hour(context, jobStatus.getStartDateTime(), "yyyy-MM-dd HH:mm:ss", true))
                .append(" to ")
                .append(AppUtils.formatTime12Hour(context, jobStatus.getEndDateTime(), "yyyy-MM-dd HH:mm:ss", true))
                .append(")\n")
                .append(jobStatus.getShiftName())
                .toString());
        jobHolder.shiftTime.setText(shift);

        // The title is cut to at most its first three characters and upper-cased. For example,
        // title "nurse" at rate 40 gives "NUR $ 40 per hr".
        String rate = jobStatus.getJobTitle()
                .substring(0, Math.min(3, jobStatus.getJobTitle().length())).toUpperCase()
                .concat(ViewUtils.newBuilderWith(" $ ")
                .append(jobStatus.getHourlyRate())
                .append(" per hr").toString());
        jobHolder.ratePerHour.setText(rate);

        // ic_avatar is shown while the picture loads, and the loaded image is cropped to a circle.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_avatar))
                .load(jobStatus.getPicture()).apply(RequestOptions.circleCropTransform())
                .into(jobHolder.facilityLogo);
        // A new listener is set on each bind and replaces the previous one. This way a reused row
        // acts on the record it now shows.
        jobHolder.itemView.setOnClickListener(new ShiftDetailClickListener(this,jobHolder,jobStatus));

    }

    public static class JobViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.facility_logo)
        public ImageView facilityLogo;
        @BindView(R.id.next)
        public ImageView next;
        @BindView(R.id.facility_name)
        public TextView facilityName;
        @BindView(R.id.day_date)
        public TextView dayDate;
        @BindView(R.id.shift_time)
        public TextView shiftTime;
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

    public interface AdapterListener {
    }
}
