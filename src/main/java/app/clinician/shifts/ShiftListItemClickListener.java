/*
 * Handles taps on nearby-shift items by opening the shift grid screen. It passes the job's
 * clinician type, facility id and definition type under the keys type, fa_id and definition_type.
 */
package app.clinician.shifts;

import android.content.Intent;

import com.brasano.prnondemand.adapters.clinician.CL_OpenShiftListAdapter;
import com.brasano.prnondemand.models.response_models.getNewJobsRequest.NewJob;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

public final class ShiftListItemClickListener implements CL_OpenShiftListAdapter.JobClickListener {

    public final ShiftListFragment fragment;

    public ShiftListItemClickListener(ShiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onJobClick(CL_OpenShiftListAdapter.JobViewHolder holder, NewJob job) {
        ShiftListFragment f = this.fragment;

        Intent intent = new Intent(f.activity, OpenShiftGridActivity.class);
        intent.putExtra("type", job.getClinicianType());
        intent.putExtra("fa_id", job.getFacilityId());
        intent.putExtra("definition_type", job.getDefinitionType());
        // Launched for a result with request code 101, the same code the open-shift list navigator
        // uses; the forward transition follows the launch.
        f.activity.startActivityForResult(intent, 101);
        f.activity.applyForwardTransition();
    }
}
