/*
 * Opens the profile-picture options sheet from the top card and wires its choices to a
 * ProfilePictureOptionsListener bound to the profile activity.
 */
package profile.click.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

import app.clinician.profile.listeners.ProfileAdapterActionListener;
import app.clinician.profile.listeners.ProfilePictureOptionsListener;

public final class ProfilePictureClickListener implements View.OnClickListener {
    public final CL_ProfileAdapter.TopViewHolder holder;

    public ProfilePictureClickListener(CL_ProfileAdapter.TopViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The activity is reached through the adapter's data callback, which must be a
        // ProfileAdapterActionListener; with no callback the tap does nothing.
        CL_ProfileAdapter.DataCallback actionListener = holder.adapter.dataCallback;
        if (actionListener != null) {
            // The sheet is told whether a picture exists and is stored on the activity before
            // show, so getTag() reads the new sheet.
            CL_ProfileActivity activity = ((ProfileAdapterActionListener) actionListener).activity;
            (activity.pictureOptionsSheet = UpdateProfilePictureOptionsBS.newInstance(activity.clinicianDetails.getPicture() != null)).show(activity.getSupportFragmentManager(), activity.pictureOptionsSheet.getTag());
            activity.pictureOptionsSheet.optionsListener = new ProfilePictureOptionsListener(activity);
        }
    }
}
