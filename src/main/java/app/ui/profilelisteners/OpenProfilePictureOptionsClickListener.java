/*
 * Opens the bottom sheet of profile-picture options when the header picture is tapped. The
 * adapter's preference listener is expected to be a ProfileRecyclerClickHandler. The new sheet is
 * stored on FA_ProfileActivity and gets a ProfilePictureOptionsListener bound to that activity, so
 * the chosen option is handled there.
 */
package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

import app.facility.listeners.ProfilePictureOptionsListener;
import app.facility.listeners.ProfileRecyclerClickHandler;

public final class OpenProfilePictureOptionsClickListener implements android.view.View.OnClickListener {
    public final FacilityProfileAdapter.TopViewHolder holder;

    public OpenProfilePictureOptionsClickListener(FacilityProfileAdapter.TopViewHolder topViewHolder) {
        this.holder = topViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FacilityProfileAdapter.PreferenceClickListener preferenceClickListener = this.holder.adapter.preferenceListener;
        // With no listener attached, the tap does nothing.
        if (preferenceClickListener != null) {
            // The cast throws ClassCastException if the listener is any other
            // PreferenceClickListener.
            ProfileRecyclerClickHandler profileRecyclerClickHandler = (ProfileRecyclerClickHandler)preferenceClickListener;
            FA_ProfileActivity fA_ProfileActivity = profileRecyclerClickHandler.activity;
            // The flag passed to newInstance is true only when the profile already has a picture.
            // The sheet is kept in the activity's pictureOptionsSheet field so the activity holds
            // a reference to it.
            UpdateProfilePictureOptionsBS updateProfilePictureOptionsBS2 =  (fA_ProfileActivity.pictureOptionsSheet = UpdateProfilePictureOptionsBS.newInstance(profileRecyclerClickHandler.activity.profileDetail.getPicture() != null));
            UpdateProfilePictureOptionsBS updateProfilePictureOptionsBS3 = updateProfilePictureOptionsBS2;
            updateProfilePictureOptionsBS2.show(fA_ProfileActivity.getSupportFragmentManager(), updateProfilePictureOptionsBS3.getTag());
            // The options listener is attached through the activity's field after show() is
            // called, so the sheet gets its listener even though it was created first.
            fA_ProfileActivity.pictureOptionsSheet.optionsListener = new ProfilePictureOptionsListener(fA_ProfileActivity);
        }
    }
}
