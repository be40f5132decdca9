/*
 * Carries an availability adapter, one shift and its row holder as an hour-picker selection
 * listener, so a chosen range can be tied back to the row that opened the picker.
 */
package app.ui.profilelisteners;

import com.brasano.prnondemand.adapters.facility.profile.FacilityAvailability;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;

import app.shift.picker.HourPickerSheet;

public final class ShiftSaveCallback implements HourPickerSheet.OnHoursSelectedListener {
    public final FacilityAvailability availability;
    public final FacilityAvailability.ChildViewHolder holder;
    public final FacilityShift shift;

    public ShiftSaveCallback(FacilityAvailability facilityAvailability, FacilityShift facilityShift, FacilityAvailability.ChildViewHolder childViewHolder) {
        this.availability = facilityAvailability;
        this.shift = facilityShift;
        this.holder = childViewHolder;
    }
}
