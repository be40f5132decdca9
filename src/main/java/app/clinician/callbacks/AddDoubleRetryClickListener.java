/*
 * Snackbar retry callback that repeats a shift fetch on the grid activity, replaying the refresh
 * flag and shift date captured when the failed request was made.
 */
package app.clinician.callbacks;

import app.ui.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

public final class AddDoubleRetryClickListener implements SnackbarHelper.RetryCallback {
    public final CL_MyShiftGridViewActivity activity;
    public final boolean refresh;
    public final String shiftDate;

    public AddDoubleRetryClickListener(CL_MyShiftGridViewActivity conf_shiftsActivity, boolean refresh, String shiftDate) {
        this.activity = conf_shiftsActivity;
        this.refresh = refresh;
        this.shiftDate = shiftDate;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Passes the stored arguments unchanged, so a retry asks for the same date with the same
        // refresh mode.
        activity.fetchShifts(refresh,shiftDate);
    }
}
