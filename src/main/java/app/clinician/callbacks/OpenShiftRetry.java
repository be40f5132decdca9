package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;

import app.ui.SnackbarHelper;

// Retries loading the open shift list after the response handler got no response.
public final class OpenShiftRetry implements SnackbarHelper.RetryCallback {

    private final OpenShiftListActivity activity;

    public OpenShiftRetry(OpenShiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // Same call as OpenShiftListRetry. Unlike OpenShiftListRefresher, it leaves initialized
        // untouched.
        activity.loadOpenShifts();
    }
}
