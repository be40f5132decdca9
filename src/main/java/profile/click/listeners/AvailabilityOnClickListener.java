package profile.click.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.adapters.clinician.profile.WorkingHourChildAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Availability;

/**
 * Marks one availability entry as on through the working-hour handler.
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
        WorkingHourChildAdapter.OnAvailabilityListener listener = adapter.availabilityListener;
        // The listener must be an AvailabilityHandler or the cast throws. true means on;
        // AvailabilityOffClickListener passes false to the same handler.
        if (listener != null) {
            ((CL_ProfileAdapter.WorkingHourViewHolder.AvailabilityHandler) listener).onAvailabilityChanged(true, availability);
        }
    }
}
