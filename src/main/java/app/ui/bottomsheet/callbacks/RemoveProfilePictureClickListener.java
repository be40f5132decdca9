/*
 * Click handler that asks the user, in a dialog on the sheet's host, to confirm removal of the
 * profile picture. ProfilePictureOptionsCallback, built with the sheet, receives the answer; the
 * click removes nothing itself.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

import app.shifts.AppUtils;

public final class RemoveProfilePictureClickListener implements View.OnClickListener {
    public final UpdateProfilePictureOptionsBS fragment;

    public RemoveProfilePictureClickListener(UpdateProfilePictureOptionsBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.showConfirmDialog(fragment.host, fragment.getString(R.string.are_sure_you_want_to_remove_your_profile_picture), new ProfilePictureOptionsCallback(fragment));
    }
}
