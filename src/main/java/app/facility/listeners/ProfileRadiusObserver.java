/*
 * Applies a newly chosen building radius to the profile screen. It updates the settings row model
 * and the facility details with the same value, then redraws only the affected list row.
 */
package app.facility.listeners;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.facilityProfile.JobSettings;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

public final class ProfileRadiusObserver implements Observer {
    public final FA_ProfileActivity activity;
    public final JobSettings jobSettings;
    public final int position;

    public ProfileRadiusObserver(FA_ProfileActivity activity, JobSettings jobSettings, int position) {
        this.activity = activity;
        this.jobSettings = jobSettings;
        this.position = position;
    }

    @Override
    public final void onChanged(Object o) {
        FA_ProfileActivity profileActivity = this.activity;
        JobSettings settings = this.jobSettings;
        int itemPosition = this.position;
        String s = (String)o;
        // Skips the update when there is no settings row or the position is -1, so no row is
        // redrawn at an invalid index.
        if (settings != null && itemPosition != -1) {
            settings.setBuildingRadius(s);
            // The profile details are kept in step with the row, so later reads of the radius
            // match the list.
            profileActivity.profileResponse.getFacilityDetails().setRadius(s);
            // Only that single row is rebound, not the whole list.
            profileActivity.adapter.notifyItemChanged(itemPosition);
        }

    }
}
