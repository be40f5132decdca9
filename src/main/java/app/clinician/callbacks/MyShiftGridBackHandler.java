package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

/**
 * Handles dismiss action from blocking error dialog and closes my-shift grid.
 */
public final class MyShiftGridBackHandler implements ButtonCallback {
    public final CL_MyShiftGridViewActivity activity;

    /**
     * @param activity host activity
     */
    public MyShiftGridBackHandler(CL_MyShiftGridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Both dialog arguments are ignored. Any button leaves the grid screen through the normal
        // back handling.
        activity.onBackPressed();
    }
}
