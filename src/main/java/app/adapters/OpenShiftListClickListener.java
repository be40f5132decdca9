/*
 * Forwards a tap on an open-shift list row to the adapter's JobClickListener with the row's holder
 * and job. The listener field is read on each tap, so a listener set or cleared after binding
 * takes effect, and a null listener makes the tap do nothing.
 */
package app.adapters;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.CL_OpenShiftListAdapter;
import com.brasano.prnondemand.models.response_models.getNewJobsRequest.NewJob;

public final class OpenShiftListClickListener implements View.OnClickListener {
    public final CL_OpenShiftListAdapter adapter;
    public final CL_OpenShiftListAdapter.JobViewHolder holder;
    public final NewJob job;

    public OpenShiftListClickListener(
            CL_OpenShiftListAdapter adapter,
            CL_OpenShiftListAdapter.JobViewHolder holder,
            NewJob job
    ) {
        this.adapter = adapter;
        this.holder = holder;
        this.job = job;
    }

    @Override
    public void onClick(View v) {
        CL_OpenShiftListAdapter.JobClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onJobClick(holder, job);
        }
    }
}
