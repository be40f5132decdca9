package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

/**
 * Handles dismiss action from blocking error dialog and closes grid activity.
 */
public final class OpenShiftGridBackHandler implements ButtonCallback {
    public final OpenShiftGridActivity activity;

    /**
     * @param activity grid activity to close
     */
    public OpenShiftGridBackHandler(OpenShiftGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The dialog and button arguments are ignored. Any button closes the grid through the
        // normal back handling.
        activity.onBackPressed();
    }
}
