/*
 * Lists open jobs grouped by facility, one row per NewJob, with text built from the facility name,
 * job count, type, rate and shift hours, and a logo loaded from the job's picture. Rows are read
 * from filteredJobs, which starts as the same list object as jobs; FacilityFilter narrows it by
 * facility name and swaps it in, while jobs keeps the full set. Each row's click goes to
 * OpenShiftListClickListener with the adapter, the holder and the job.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.getNewJobsRequest.NewJob;

import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.adapters.OpenShiftListClickListener;

import java.util.ArrayList;

public class CL_OpenShiftListAdapter extends RecyclerView.Adapter implements Filterable {

    public Context context;
    public ArrayList<NewJob> jobs;
    public ArrayList<NewJob> filteredJobs;
    public JobClickListener listener;

    public CL_OpenShiftListAdapter(Context context, ArrayList<NewJob> jobs) {
        this.context = context;
        this.jobs = jobs;
        // Shares the list rather than copying it, so until a filter runs, changes made to jobs
        // appear in the rows directly.
        this.filteredJobs = jobs;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered rows, not the full job list, so positions passed to onBindViewHolder
        // index filteredJobs.
        return filteredJobs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        JobViewHolder mHolder = (JobViewHolder) holder;

        NewJob job = filteredJobs.get(position);

        mHolder.facilityName.setText(job.getFacilityName());
        // E.g. a job count of 3 gives "3 Shift(s) available".
        mHolder.numberOfJobs.setText(String.valueOf(job.getJobCount()).concat(" Shift(s) available"));
        mHolder.jobType.setText(job.getTypeName());
        // The rate text is the up_to_dollar string, then the hourly rate, then " per hr".
        mHolder.ratePerHour.setText(context.getString(R.string.up_to_dollar).concat(String.valueOf(job.getHourlyRate()).concat(" per hr")));
        mHolder.shiftDuration.setText(context.getString(R.string.shift_durations, ShiftLabels.getShiftHours(job.getDefinitionType())));
        AppUtils.getRequestManager(context).load(job.getPicture()).into(mHolder.facilityLogo);

        // A new listener is set on every bind so that the click carries the job this recycled row
        // now shows.
        mHolder.itemView.setOnClickListener(new OpenShiftListClickListener(this,mHolder,job));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_requests_list, parent, false);
        return new JobViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        // A new filter object is built on each call, but each one writes its result back into this
        // adapter's filteredJobs.
        return new FacilityFilter(this);
    }

    public interface JobClickListener {
        void onJobClick(JobViewHolder holder, NewJob job);
    }

    public static class JobViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.facility_logo)
        public ImageView facilityLogo;

        @BindView(R.id.facility_name)
        public TextView facilityName;

        @BindView(R.id.number_of_jobs)
        public TextView numberOfJobs;

        @BindView(R.id.job_type)
        public TextView jobType;

        @BindView(R.id.shift_duration)
        public TextView shiftDuration;

        @BindView(R.id.rate_per_hour)
        public TextView ratePerHour;

        public JobViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
