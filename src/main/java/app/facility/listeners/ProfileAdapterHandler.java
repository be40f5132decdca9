package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

/**
 * Facility profile adapter callback bound to the profile activity.
 */
public final class ProfileAdapterHandler implements FacilityProfileAdapter.ShiftDefinitionListener {

    /**
     * Only stores the activity. This class declares no callback methods of its own.
     */
    public final FA_ProfileActivity activity;

    public ProfileAdapterHandler(FA_ProfileActivity activity) {
        this.activity = activity;
    }
}
