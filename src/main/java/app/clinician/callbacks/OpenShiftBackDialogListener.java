package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.ButtonCallback;

/**
 * ===============================================
 * Class : OpenShiftBackDialogListener
 * Dialog button callback for [OpenShiftGridActivity] that goes back
 * via [OpenShiftGridActivity.onBackPressed]
 * ===============================================
 *
 */
public final class OpenShiftBackDialogListener implements ButtonCallback {
    public final OpenShiftGridActivity activity;

    public OpenShiftBackDialogListener(OpenShiftGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        // Both dialog arguments are ignored; any button bound to this callback leaves the screen
        // through the activity's back handling.
        activity.onBackPressed();
    }
}
