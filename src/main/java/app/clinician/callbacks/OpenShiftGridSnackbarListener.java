package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : OpenShiftGridSnackbarListener
 * Snackbar retry callback for [OpenShiftGridActivity] that accepts
 * the shifts again via [OpenShiftGridActivity.acceptShifts]
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class OpenShiftGridSnackbarListener implements SnackbarHelper.RetryCallback {
    public final OpenShiftGridActivity activity;

    public OpenShiftGridSnackbarListener(OpenShiftGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Accepts shifts again with no arguments, so the retry uses whatever selection the
        // activity holds when retry is tapped.
        activity.acceptShifts();
    }

}
