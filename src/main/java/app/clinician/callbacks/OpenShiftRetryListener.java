/*
 * Retry action for a failed open-shift load. It captures the arguments of that load so that
 * pressing retry on the snackbar repeats the same request on the grid activity.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : OpenShiftRetryListener
 * Snackbar retry callback for [OpenShiftGridActivity] that loads the open shifts
 * again via [OpenShiftGridActivity.loadOpenShifts]
 * Refer : [SnackbarHelper]
 * ===============================================
 *
 */
public final class OpenShiftRetryListener implements SnackbarHelper.RetryCallback {

    /**
     * The showAll flag, the index range and the query are final and fixed at construction. A retry
     * therefore reuses the values of the original call even if the screen has moved on since.
     */
    public final int startIndex;
    public final int endIndex;
    public final String query;
    public final boolean showAll;
    public final OpenShiftGridActivity activity;

    public OpenShiftRetryListener(OpenShiftGridActivity activity, boolean showAll,
                                  int startIndex, int endIndex, String query) {
        this.activity = activity;
        this.showAll = showAll;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.query = query;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadOpenShifts(showAll, startIndex, endIndex, query);
    }

}
