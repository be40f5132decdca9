/*
 * Button handler for a dialog shown over the open-shift grid. Any press, whatever its
 * DialogAction, runs the activity's back-press handling, and the dialog itself is not touched.
 * OpenShiftBackDialogListener has the same body, so either one gives the same behaviour.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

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
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        activity.onBackPressed();
    }
}
