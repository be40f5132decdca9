package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

/**
 * Facility profile adapter callback bound to the profile activity.
 */
public final class ProfileAdapterHandler implements FacilityProfileAdapter.ShiftDefinitionListener {

    /**
     * The activity that hosts the shift definition sheet.
     */
    public final FA_ProfileActivity activity;

    public ProfileAdapterHandler(FA_ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the shift definition sheet without arguments, so it starts on its own defaults and
     * lets the type be chosen.
     */
    @Override
    public void OpenShiftDefinition() {
        FAShiftDefinitionBS sheet = new FAShiftDefinitionBS();
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }
}
