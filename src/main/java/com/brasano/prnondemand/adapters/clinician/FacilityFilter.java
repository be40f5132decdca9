/*
 * Narrows CL_OpenShiftListAdapter's rows to jobs whose facility name matches the constraint,
 * ignoring case, while "All" restores the full list. Filtering builds a new list from the
 * adapter's jobs, and publishing then replaces filteredJobs and tells the adapter to redraw.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.widget.Filter;

import com.brasano.prnondemand.models.response_models.getNewJobsRequest.NewJob;

import java.util.ArrayList;

public class FacilityFilter extends Filter {

    public final CL_OpenShiftListAdapter listAdapter;

    public FacilityFilter(CL_OpenShiftListAdapter listAdapter) {
        super();
        this.listAdapter = listAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {

        String query = constraint.toString();
        FilterResults filterResults = new FilterResults();
        // The "All" check is case-sensitive, so "all" is treated as a facility name.
        if ("All".equals(query)) {
            filterResults.values = listAdapter.jobs;
        } else {
            ArrayList<NewJob> filteredList = new ArrayList<>();

            for (NewJob job : listAdapter.jobs) {
                if (job.getFacilityName().equalsIgnoreCase(query))
                    filteredList.add(job);
            }
            filterResults.values = filteredList;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        listAdapter.filteredJobs = (ArrayList<NewJob>) results.values;
        listAdapter.notifyDataSetChanged();
    }

}
