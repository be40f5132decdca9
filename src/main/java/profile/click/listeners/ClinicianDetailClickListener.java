/*
 * On click, packs the clinician details into a new details bottom sheet, shows it over the
 * adapter's activity, then hands it the adapter's time-slot listener.
 */
package profile.click.listeners;

import android.os.Bundle;
import android.view.View;

import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDetails;

import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;

public final class ClinicianDetailClickListener implements View.OnClickListener {
    public final CL_ProfileAdapter.TopViewHolder holder;
    public final ClinicianDetails details;

    public ClinicianDetailClickListener(CL_ProfileAdapter.TopViewHolder holder,
                                        ClinicianDetails details) {
        this.holder = holder;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // Details travel as a Parcelable under the key "data".
        bundle.putParcelable("data", details);
        ClinicianDetailsFragment fragment = new ClinicianDetailsFragment();
        // Arguments are attached before show(), since a fragment's arguments are meant to be set
        // before it is added.
        fragment.setArguments(bundle);
        fragment.show(holder.adapter.context.getSupportFragmentManager(), fragment.getTag());
        // Assigned after O0 runs; the sheet gets the adapter's timeSlotListener as it stands at tap
        // time, including null.
        fragment.setListener(holder.adapter.timeSlotListener);
    }
}
