package profile.click.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.adapters.clinician.profile.WorkingHourChildAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Availability;

/**
 * Opens the start-time picker for one availability entry through the working-hour listener.
 */
public final class AvailabilityOnClickListener implements View.OnClickListener {
    public final WorkingHourChildAdapter adapter;
    public final Availability availability;

    public AvailabilityOnClickListener(WorkingHourChildAdapter adapter, Availability availability) {
        this.adapter = adapter;
        this.availability = availability;
    }

    @Override
    public final void onClick(View view) {
        WorkingHourChildAdapter.WorkingHourListener listener = adapter.listener;
        // true asks for the start time; AvailabilityOffClickListener passes false to the same
        // listener.
        if (listener != null) {
            listener.onSelected(true, availability);
        }
    }
}
