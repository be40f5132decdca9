/*
 * Dialog button callback that returns the open shift grid screen, as if Back were pressed,
 * whichever dialog action was tapped.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class OpenShiftBackListener implements ButtonCallback {
    public final OpenShiftGridActivity activity;

    public OpenShiftBackListener(OpenShiftGridActivity openShiftGridActivity) {
        this.activity = openShiftGridActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        this.activity.onBackPressed();
    }
}
