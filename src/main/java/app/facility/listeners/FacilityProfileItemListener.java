package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

/**
 * FacilityProfileItemListener is the listener implementation for
 * FacilityProfileAdapter.BaseRateListener interface.
 */
public final class FacilityProfileItemListener implements FacilityProfileAdapter.BaseRateListener {
    /**
     * The profile activity whose base rates the sheet edits.
     */
    private final FA_ProfileActivity profileActivity;

    public FacilityProfileItemListener(FA_ProfileActivity activity) {
        this.profileActivity = activity;
    }

    /**
     * Opens the base rate sheet on the facility's base rates. The sheet saves each rate itself.
     */
    @Override
    public void setBaseRate(int position) {
        SetBaseRateBottomSheet sheet = new SetBaseRateBottomSheet(profileActivity.profileDetail.getBaseRates());
        sheet.show(profileActivity.getSupportFragmentManager(), sheet.getTag());
    }
}
