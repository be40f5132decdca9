/*
 * Click listener for one availability row: each click hands the row's holder and shift to
 * FacilityAvailability.showTimePicker, which shows the picker.
 */
package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FacilityAvailability;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;

/**
 * Opens the availability time picker for this shift on its start tab (1).
 * AvailabilityEndTimeClickListener is the same except it passes 2.
 */
public final class AvailabilityStartTimeClickListener implements android.view.View.OnClickListener {
    /**
     * All three fields are final and set only in the constructor, so every click uses the holder
     * and shift this listener was built with, and a row bound to another shift needs a new
     * listener.
     */
    public final FacilityAvailability availability;
    public final FacilityAvailability.ChildViewHolder holder;
    public final FacilityShift shift;

    public AvailabilityStartTimeClickListener(FacilityAvailability facilityAvailability, FacilityAvailability.ChildViewHolder childViewHolder, FacilityShift facilityShift) {
        this.availability = facilityAvailability;
        this.holder = childViewHolder;
        this.shift = facilityShift;
    }

    @Override
    public final void onClick(View view) {
        // The third argument picks the picker's opening tab, so this value is the only thing that
        // tells start from end.
        this.availability.showTimePicker(this.holder, this.shift, 1);
    }
}
