/*
 * Opens the shift grid screen for a tapped open-shift item. It passes the job's clinician type,
 * facility id and definition type as extras under the keys type, fa_id and definition_type.
 */
package app.clinician.shifts;

import android.content.Intent;

import com.brasano.prnondemand.adapters.clinician.CL_OpenShiftListAdapter;
import com.brasano.prnondemand.models.response_models.getNewJobsRequest.NewJob;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

public final class OpenShiftGridNavigator implements CL_OpenShiftListAdapter.JobClickListener {

    public final OpenShiftListFragment fragment;

    public OpenShiftGridNavigator(OpenShiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onJobClick(CL_OpenShiftListAdapter.JobViewHolder holder, NewJob job) {
        OpenShiftListFragment f = this.fragment;

        Intent intent = new Intent(f.activity, OpenShiftGridActivity.class);
        intent.putExtra("type", job.getClinicianType());
        intent.putExtra("fa_id", job.getFacilityId());
        intent.putExtra("definition_type", job.getDefinitionType());
        // Started for a result with request code 101, so the reply arrives in the host activity's
        // onActivityResult with that code; the forward transition is applied right after launch.
        f.activity.startActivityForResult(intent, 101);
        f.activity.applyForwardTransition();
    }
}
