/*
 * Passes a tapped people view row to the adapter's clickListener together with its holder and
 * JobStatus.
 */
package app.ui.adapters;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.FA_PeopleViewAdapter;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

/**
 * Forwards a row click to the adapter's clickListener with its holder and job status.
 */
public final class PeopleViewClickListener implements View.OnClickListener {
    public final FA_PeopleViewAdapter adapter;
    public final FA_PeopleViewAdapter.JobViewHolder viewHolder;
    /**
     * Captured when the listener is built, not re-read from the adapter at click time.
     */
    public final JobStatus jobStatus;

    public PeopleViewClickListener(FA_PeopleViewAdapter adapter, FA_PeopleViewAdapter.JobViewHolder viewHolder, JobStatus jobStatus) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.jobStatus = jobStatus;
    }

    @Override
    public void onClick(View v) {
        // A null clickListener makes the tap a no-op.
        if (adapter.clickListener != null) {
            adapter.clickListener.onJobClick(viewHolder, jobStatus);
        }
    }
}
