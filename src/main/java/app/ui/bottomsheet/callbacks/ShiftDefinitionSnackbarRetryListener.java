/*
 * Retry action that ClinicianTypeObserver attaches to its server-error snackbar when the
 * clinician-type reply is null. Tapping it calls fetchClinicianTypes on the same sheet again.
 */
package app.ui.bottomsheet.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.SnackbarHelper;

public final class ShiftDefinitionSnackbarRetryListener implements SnackbarHelper.RetryCallback {
    private final FAShiftDefinitionBS sheet;

    public ShiftDefinitionSnackbarRetryListener(FAShiftDefinitionBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onRetry(Snackbar shownSnackbar) {
        this.sheet.fetchClinicianTypes();
    }
}
