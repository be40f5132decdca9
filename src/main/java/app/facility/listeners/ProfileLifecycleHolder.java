package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

/**
 * Facility profile adapter callback bound to the profile activity and its data holder.
 */
public final class ProfileLifecycleHolder implements FacilityProfileAdapter.AdminTextScheduleListener {

    public final FA_ProfileActivity activity;
    /**
     * Stored next to the activity. This class adds no callback methods and only keeps the two
     * references.
     */
    public final androidx.lifecycle.MutableLiveData owner;

    public ProfileLifecycleHolder(FA_ProfileActivity activity, androidx.lifecycle.MutableLiveData owner) {
        this.activity = activity;
        this.owner = owner;
    }
}
