/*
 * Binds a MinutePickerSheet time-range listener to one profile activity and one availability
 * entry. The constructor sets both into public final fields, so they stay the same for the
 * listener's lifetime.
 */
package app.clinician.profile.listeners;

import com.brasano.prnondemand.models.response_models.clinicainDashboard.Availability;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

import app.shift.picker.MinutePickerSheet;

public final class AvailabilityItemListener implements MinutePickerSheet.OnTimeRangeSelectedListener {
    public final CL_ProfileActivity activity;
    public final Availability availability;

    public AvailabilityItemListener(CL_ProfileActivity activity, Availability availability) {
        this.activity = activity;
        this.availability = availability;
    }
}
