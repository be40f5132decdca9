/*
 * Snackbar retry callback that repeats fetchShiftsForType with the shift type and index captured
 * at construction, so each retry uses the same fetch arguments.
 */
package app.ui.bottomsheet.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.SnackbarHelper;

public final class ShiftSnackbarRetryListener implements SnackbarHelper.RetryCallback {
    public final FAShiftDefinitionBS sheet;
    public final String shiftType;
    public final int shiftIndex;

    public ShiftSnackbarRetryListener(FAShiftDefinitionBS sheet, String shiftType, int shiftIndex) {
        this.sheet = sheet;
        this.shiftType = shiftType;
        this.shiftIndex = shiftIndex;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        sheet.fetchShiftsForType(shiftType, shiftIndex);
    }
}
