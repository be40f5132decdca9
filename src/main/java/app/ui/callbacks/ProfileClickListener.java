/*
 * Drawer click listener that opens the profile screen for the current user type: privileged users
 * get FA_ProfileActivity, and all others get CL_ProfileActivity. It records the matching drawer
 * position on the application object and starts the screen through
 * ViewUtils.startActivityAndFinish.
 */
package app.ui.callbacks;

import android.view.Gravity;
import android.view.View;

import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

import app.ui.helpers.ViewUtils;
import app.ui.UserPrefs;

public final class ProfileClickListener implements View.OnClickListener {
    public final BaseDrawerActivity activity;

    public ProfileClickListener(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseDrawerActivity instance = activity;
        // The user type comes from the stored preferences, not from the screen that is currently
        // shown.
        if (UserPrefs.getInstance(instance).isPrivilegedUser()) {
            // selectedPosition is set before starting the screen, so tapping again while it is 9 or 7
            // does not restart it. The drawer closes either way.
            if (instance.getMyApplication().selectedPosition != 9) {
                instance.getMyApplication().selectedPosition = 9;
                ViewUtils.startActivityAndFinish(instance, FA_ProfileActivity.class);
            }
        } else {
            if (instance.getMyApplication().selectedPosition != 7) {
                instance.getMyApplication().selectedPosition = 7;
                ViewUtils.startActivityAndFinish(instance, CL_ProfileActivity.class);
            }
        }
        instance.drawerLayout.closeDrawer(Gravity.START, true);
    }
}
