package profile.click.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.adapters.clinician.profile.WorkingHourChildAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Availability;

/**
 * Opens the end-time picker for one availability entry through the working-hour listener.
 */
public final class AvailabilityOffClickListener implements View.OnClickListener {
    public final WorkingHourChildAdapter adapter;
    public final Availability availability;

    public AvailabilityOffClickListener(WorkingHourChildAdapter adapter, Availability availability) {
        this.adapter = adapter;
        this.availability = availability;
    }

    @Override
    public final void onClick(View view) {
        WorkingHourChildAdapter.WorkingHourListener listener = adapter.listener;
        // false asks for the end time; AvailabilityOnClickListener passes true to the same
        // listener.
        if (listener != null) {
            listener.onSelected(false, availability);
        }
    }
}
