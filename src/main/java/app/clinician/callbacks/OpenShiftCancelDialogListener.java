package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.ButtonCallback;

/**
 * ===============================================
 * Class : OpenShiftCancelDialogListener
 * Dialog button callback for [OpenShiftGridActivity] that goes back
 * via [OpenShiftGridActivity.onBackPressed]
 * ===============================================
 *
 */
public final class OpenShiftCancelDialogListener implements ButtonCallback {
    public final OpenShiftGridActivity activity;

    public OpenShiftCancelDialogListener(OpenShiftGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        // Both dialog arguments are ignored; the activity's back handling closes the screen, the
        // same as OpenShiftBackDialogListener.
        activity.onBackPressed();
    }
}
