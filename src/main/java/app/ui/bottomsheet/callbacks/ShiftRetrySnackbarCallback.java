/*
 * Snackbar retry handler that repeats a shift fetch. The shift key and position are fixed at
 * construction, so each retry asks for the same data as the failed call.
 */
package app.ui.bottomsheet.callbacks;

import com.google.android.material.snackbar.Snackbar;
import app.ui.SnackbarHelper;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

public final class ShiftRetrySnackbarCallback implements SnackbarHelper.RetryCallback {
    public final FAShiftDefinitionBS sheet;
    public final String shiftKey;
    public final int position;

    public ShiftRetrySnackbarCallback(FAShiftDefinitionBS sheet, String shiftKey, int position) {
        this.sheet = sheet;
        this.shiftKey = shiftKey;
        this.position = position;
    }

    @Override
    public final void onRetry(Snackbar bar) {
        sheet.fetchShiftsForType(shiftKey, position);
    }
}
