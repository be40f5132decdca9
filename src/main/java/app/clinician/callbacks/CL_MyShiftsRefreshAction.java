/*
 * Snackbar retry callback that reloads the shifts screen through loadShifts; the facility observer
 * attaches it when the facility list arrives null.
 */
package app.clinician.callbacks;

import app.ui.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_MyShiftsActivity;

public final class CL_MyShiftsRefreshAction implements SnackbarHelper.RetryCallback {
    public final CL_MyShiftsActivity activity;
    public CL_MyShiftsRefreshAction(CL_MyShiftsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadShifts();
    }
}
