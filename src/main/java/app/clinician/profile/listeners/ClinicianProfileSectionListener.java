/*
 * A profile-edit listener for the clinician details bottom sheet. It holds only the profile
 * activity it was created with.
 */
package app.clinician.profile.listeners;

import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;

public final class ClinicianProfileSectionListener implements ClinicianDetailsFragment.ProfileEditListener {
    public final CL_ProfileActivity profileActivity;

    public ClinicianProfileSectionListener(CL_ProfileActivity activity) {
        this.profileActivity = activity;
    }
}
