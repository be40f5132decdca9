/*
 * Binds the profile activity to the adapter's preference click listener type; it declares no
 * methods of its own and keeps only the activity reference.
 */
package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

/**
 * Facility profile preference callback bound to the profile activity.
 */
public final class ProfileRecyclerClickHandler implements FacilityProfileAdapter.PreferenceClickListener {

    public final FA_ProfileActivity activity;

    public ProfileRecyclerClickHandler(FA_ProfileActivity activity) {
        this.activity = activity;
    }
}
