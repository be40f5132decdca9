/*
 * An item callback for CL_ProfileAdapter, bound to one profile activity. That activity is held in
 * a public final field set by the constructor.
 */
package app.clinician.profile.listeners;

import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

public final class ProfileAdapterOptionListener implements CL_ProfileAdapter.ItemCallback {
    public final CL_ProfileActivity activity;

    public ProfileAdapterOptionListener(CL_ProfileActivity activity) {
        this.activity = activity;
    }
}
