/*
 * Opens the building-radius picker for one job-settings row of the facility profile and sends the
 * picked value back through a LiveData observer.
 */
package app.facility.listeners;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.models.response_models.facilityProfile.JobSettings;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.ChooseBuildingRadiusBottomSheet;

public final class ProfileClickListener implements FacilityProfileAdapter.BuildingRadiusListener {
    public final FA_ProfileActivity activity;

    public ProfileClickListener(FA_ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the radius picker on the current radius. A radius the sheet saves comes back through
     * ProfileRadiusObserver, which updates the settings row at this position.
     */
    @Override
    public void openBuildingRadius(int position, JobSettings settings) {
        Bundle bundle = new Bundle();
        // The current radius is passed as a string argument under the key "radius".
        bundle.putString("radius", settings.getBuildingRadius());
        ChooseBuildingRadiusBottomSheet sheet = new ChooseBuildingRadiusBottomSheet();
        sheet.setArguments(bundle);
        // The LiveData is created before show, so the observer is attached before the sheet can
        // post a selection.
        sheet.selectedRadius = new MutableLiveData<>();
        // The activity is the lifecycle owner, and each tap builds a fresh sheet and observer for
        // this row.
        sheet.selectedRadius.observe(activity, new ProfileRadiusObserver(activity, settings, position));
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }
}
