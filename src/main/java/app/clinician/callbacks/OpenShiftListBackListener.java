package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;

import app.ui.ButtonCallback;

// Back-press callback for the Open Shifts screen's error dialogs.
public final class OpenShiftListBackListener implements ButtonCallback {

    private final OpenShiftListActivity activity;

    public OpenShiftListBackListener(OpenShiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(e.a.a.g_2 dialog, e.a.a.b_2 action) {
        // Both dialog arguments are ignored. Any button press goes back.
        activity.onBackPressed();
    }
}
