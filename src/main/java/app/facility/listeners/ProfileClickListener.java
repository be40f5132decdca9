package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

/**
 * Building-radius listener tied to one profile activity, which it holds for its whole lifetime.
 */
public final class ProfileClickListener implements FacilityProfileAdapter.BuildingRadiusListener {
    public final FA_ProfileActivity activity;

    public ProfileClickListener(FA_ProfileActivity activity) {
        this.activity = activity;
    }
}
