package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.ButtonCallback;

/**
 * Dialog button that runs the activity's normal back handling.
 */
public final class OpenShiftBackListener implements ButtonCallback {
    public final OpenShiftGridActivity activity;

    public OpenShiftBackListener(OpenShiftGridActivity openShiftGridActivity) {
        this.activity = openShiftGridActivity;
    }

    @Override
    public final void onClick(e.a.a.g_2 dialog, e.a.a.b_2 action) {
        this.activity.onBackPressed();
    }
}
