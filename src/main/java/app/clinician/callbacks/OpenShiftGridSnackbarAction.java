package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.SnackbarHelper;

/**
 * Retry callback that reaccepts shifts
 * after a snackbar retry action
 */
public final class OpenShiftGridSnackbarAction implements SnackbarHelper.RetryCallback {
    public final OpenShiftGridActivity activity;

    /**
     * @param activity host activity that owns the accept flow
     */
    public OpenShiftGridSnackbarAction(OpenShiftGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // No id is captured. A retry accepts whatever the activity's accept flow sees when tapped,
        // not what it saw at the failure.
        activity.acceptShifts();
    }
}
