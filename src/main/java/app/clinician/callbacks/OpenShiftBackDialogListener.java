/*
 * Button handler for a dialog shown over the open-shift grid. Any press, whichever DialogAction it
 * carries, sends the activity through its back-press handling, and the dialog argument is not
 * touched. OpenShiftCancelDialogListener has the same body, so the two are interchangeable.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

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
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        activity.onBackPressed();
    }
}
