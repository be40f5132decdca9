/*
 * Snackbar retry callback that reruns the shifts screen's loadShifts; it carries no arguments, so
 * a retry always repeats the full load.
 */
package app.clinician.callbacks;

import app.ui.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_MyShiftsActivity;

public final class CL_MyShiftsRetryAction implements SnackbarHelper.RetryCallback {
    public final CL_MyShiftsActivity activity;

    public CL_MyShiftsRetryAction(CL_MyShiftsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadShifts();
    }
}
