/*
 * Opens the sheet for editing email and phone when tapped in the profile header. The sheet is
 * seeded with the email from the profile details captured when the listener was bound.
 */
package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileDetail;
import com.brasano.prnondemand.views.fragments.bottomsheets.EditProfileEmailAndPhoneBS;

import java.util.Objects;

public final class OpenEditEmailPhoneClickListener implements android.view.View.OnClickListener {
    public final FacilityProfileAdapter.TopViewHolder holder;
    /**
     * The details held at bind time, so the sheet shows that snapshot's email even if the profile
     * has been reloaded since.
     */
    public final FacilityProfileDetail details;

    public OpenEditEmailPhoneClickListener(FacilityProfileAdapter.TopViewHolder topViewHolder, FacilityProfileDetail facilityProfileDetail) {
        this.holder = topViewHolder;
        this.details = facilityProfileDetail;
    }

    @Override
    public final void onClick(View view) {
        FacilityProfileAdapter.TopViewHolder topViewHolder = this.holder;
        FacilityProfileDetail facilityProfileDetail = this.details;
        // Only the holder is checked; a null details object, or a null result from getEmails(),
        // throws when the email is read below.
        Objects.requireNonNull(topViewHolder);
        EditProfileEmailAndPhoneBS editProfileEmailAndPhoneBS = new EditProfileEmailAndPhoneBS(facilityProfileDetail.getEmails().getEmail(), true);
        editProfileEmailAndPhoneBS.show(topViewHolder.adapter.context.getSupportFragmentManager(), editProfileEmailAndPhoneBS.getTag());
    }
}
