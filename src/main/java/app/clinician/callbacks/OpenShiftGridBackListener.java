/*
 * Dialog button callback that calls onBackPressed() on the open-shift grid activity whichever
 * button was pressed; OpenShiftRequestsObserver uses it after a failed load so that dismissing the
 * error leaves the screen.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class OpenShiftGridBackListener implements ButtonCallback {
    public final OpenShiftGridActivity activity;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        this.activity.onBackPressed();
    }

    public OpenShiftGridBackListener(OpenShiftGridActivity activity) {
        this.activity = activity;
    }
}
