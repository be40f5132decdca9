package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.ButtonCallback;

/**
 * Dialog button that leaves the grid screen through the normal back handling.
 */
public final class OpenShiftGridBackListener implements ButtonCallback {
    public final OpenShiftGridActivity activity;

    @Override
    public final void onClick(e.a.a.g_2 dialog, e.a.a.b_2 action) {
        this.activity.onBackPressed();
    }

    public OpenShiftGridBackListener(OpenShiftGridActivity activity) {
        this.activity = activity;
    }
}
