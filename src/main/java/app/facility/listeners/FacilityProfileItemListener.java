package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

/**
 * FacilityProfileItemListener is the listener implementation for
 * FacilityProfileAdapter.BaseRateListener interface.
 */
public final class FacilityProfileItemListener implements FacilityProfileAdapter.BaseRateListener {
    /**
     * Only keeps the activity reference. No BaseRateListener methods are overridden in this class.
     */
    private final FA_ProfileActivity profileActivity;

    public FacilityProfileItemListener(FA_ProfileActivity activity) {
        this.profileActivity = activity;
    }
}
