package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FacilityAvailability;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;

/**
 * Opens the availability time picker for this shift with selector 1. AvailabilityTwoClickListener
 * is the same except it passes 2.
 */
public final class AvailabilityOneClickListener implements android.view.View.OnClickListener {
    public final FacilityAvailability availability;
    public final FacilityAvailability.ChildViewHolder holder;
    public final FacilityShift shift;

    public AvailabilityOneClickListener(FacilityAvailability facilityAvailability, FacilityAvailability.ChildViewHolder childViewHolder, FacilityShift facilityShift) {
        this.availability = facilityAvailability;
        this.holder = childViewHolder;
        this.shift = facilityShift;
    }

    @Override
    public final void onClick(View view) {
        this.availability.showTimePicker(this.holder, this.shift, 1);
    }
}
