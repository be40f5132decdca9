/*
 * Shows every shift of one overlapping grid slot as a row, built from a list of MultiShift:
 * facility, shift id, address, a weekday plus formatted date, the shift name with a 12-hour start
 * and end time, the rate, a circle-cropped logo and a status badge. Dates and times are
 * reformatted through AppUtils from the raw start and end strings. Each row's click is sent to
 * OverLapGridClickListener with the adapter and that row's shift.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;

import app.shifts.AppUtils;
import app.adapters.OverLapGridClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CL_OverLapGridViewAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<MultiShift> shifts;
    public OverlapListener listener;

    public CL_OverLapGridViewAdapter(Context context, ArrayList<MultiShift> shifts) {
        this.context = context;
        this.shifts = shifts;
    }

    @Override
    public int getItemCount() {
        return shifts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        JobViewHolder mHolder = (JobViewHolder) holder;
        MultiShift shift = shifts.get(position);

        mHolder.facilityName.setText(shift.getFacilityName());
        mHolder.jobId.setText(context.getString(R.string.shift_id, shift.getJobId()));
        mHolder.address.setText(shift.getAddress());

        // Reformats the start time from the yyyy-MM-dd HH:mm pattern to MM/dd/yyyy; the next line
        // prefixes the weekday and one space.
        String date = AppUtils.convertUtcDateFormat(context, shift.getTimeStart(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy");
        mHolder.dayDate.setText(AppUtils.getDayOfWeek(context, shift.getTimeStart()).concat(" " + date));
        // Joins the shift name, a space, the formatted start, " to " and the formatted end; both
        // times are parsed with a pattern that includes seconds.
        String shiftTime = shift.getShiftName().concat(new StringBuilder(" ").append(AppUtils.formatTime12Hour(context, shift.getTimeStart(), "yyyy-MM-dd HH:mm:ss", true)).append(" to ").append(AppUtils.formatTime12Hour(context, shift.getTimeEnd(), "yyyy-MM-dd HH:mm:ss", true)).toString());
        mHolder.shiftTime.setText(shiftTime);
        // E.g. an hourly rate of 45 gives "$ 45 per hr".
        mHolder.ratePerHour.setText("$ ".concat(shift.getHourlyRate() + " per hr"));

        // The avatar placeholder shows while the picture loads, and the circle crop applies to the
        // loaded image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_avatar);
        Glide.with(context).setDefaultRequestOptions(options).load(shift.getPicture()).apply(RequestOptions.circleCropTransform()).into(mHolder.facilityLogo);


        mHolder.itemView.setOnClickListener(new OverLapGridClickListener(this,shift));

        // Only confirmed and applied shifts show a badge; any other status hides it with GONE,
        // which also clears a badge left visible on a recycled row.
        switch (shift.getStatus()){
            case "confirmed":
                mHolder.shiftStatus.setVisibility(View.VISIBLE);
                mHolder.shiftStatus.setBackgroundResource(R.drawable.two_dp_round_working);
                mHolder.shiftStatus.setText(context.getString(R.string.confirmed));
                break;
            case "applied":
                mHolder.shiftStatus.setVisibility(View.VISIBLE);
                mHolder.shiftStatus.setBackgroundResource(R.drawable.two_dp_round_confirmed);
                mHolder.shiftStatus.setText(context.getString(R.string.applied));
                break;
            default:
                mHolder.shiftStatus.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses one layout, so viewType is not read.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cl_grid_overlap_shift, parent, false);
        return new JobViewHolder(view);
    }

    public interface OverlapListener {
    }

    public static class JobViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.facility_name)
        public TextView facilityName;

        @BindView(R.id.job_id)
        public TextView jobId;

        @BindView(R.id.address)
        public TextView address;

        @BindView(R.id.day_date)
        public TextView dayDate;

        @BindView(R.id.shift_time)
        public TextView shiftTime;

        @BindView(R.id.rate_per_hour)
        public TextView ratePerHour;

        @BindView(R.id.facility_logo)
        public ImageView facilityLogo;

        @BindView(R.id.job_status)
        public TextView shiftStatus;

        public JobViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
