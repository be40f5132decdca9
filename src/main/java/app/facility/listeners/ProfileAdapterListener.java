package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

/**
 * Map radius listener for the facility profile; it holds the profile activity it reports to.
 */
public final class ProfileAdapterListener implements FacilityProfileAdapter.RadiusOnMapListener {
    public final FA_ProfileActivity activity;

    public ProfileAdapterListener(FA_ProfileActivity activity) {
        this.activity = activity;
    }
}
