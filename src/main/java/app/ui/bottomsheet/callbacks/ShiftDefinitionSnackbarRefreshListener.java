/*
 * Snackbar retry action for the shift-definition sheet. Tapping retry calls fetchClinicianTypes
 * again and ignores the snackbar passed in.
 */
package app.ui.bottomsheet.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.SnackbarHelper;

public final class ShiftDefinitionSnackbarRefreshListener implements SnackbarHelper.RetryCallback {
    private final FAShiftDefinitionBS sheet;

    public ShiftDefinitionSnackbarRefreshListener(FAShiftDefinitionBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onRetry(Snackbar shownSnackbar) {
        this.sheet.fetchClinicianTypes();
    }
}
