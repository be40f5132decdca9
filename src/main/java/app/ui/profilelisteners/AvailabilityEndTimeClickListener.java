package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FacilityAvailability;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;

/**
 * Opens the availability time picker on its end tab (2). Holder and shift are final, so the listener
 * stays tied to the row it was bound with.
 */
public final class AvailabilityEndTimeClickListener implements android.view.View.OnClickListener {
    public final FacilityAvailability availability;
    public final FacilityAvailability.ChildViewHolder holder;
    public final FacilityShift shift;

    public AvailabilityEndTimeClickListener(FacilityAvailability facilityAvailability, FacilityAvailability.ChildViewHolder childViewHolder, FacilityShift facilityShift) {
        this.availability = facilityAvailability;
        this.holder = childViewHolder;
        this.shift = facilityShift;
    }

    @Override
    public final void onClick(View view) {
        this.availability.showTimePicker(this.holder, this.shift, 2);
    }
}
