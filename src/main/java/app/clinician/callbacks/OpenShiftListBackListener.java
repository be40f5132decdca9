/*
 * Dialog button callback for the Open Shifts screen. Whatever action is passed, it calls the
 * activity's onBackPressed. OpenShiftsObserver attaches it to the error dialog shown for a code
 * status other than 1.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

// Back-press callback for the Open Shifts screen's error dialogs.
public final class OpenShiftListBackListener implements ButtonCallback {

    private final OpenShiftListActivity activity;

    public OpenShiftListBackListener(OpenShiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        activity.onBackPressed();
    }
}
