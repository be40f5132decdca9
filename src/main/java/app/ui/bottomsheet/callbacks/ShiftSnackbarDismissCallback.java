/*
 * Snackbar retry handler whose only action is to reload all shift definitions through the sheet.
 * The snackbar argument is not used.
 */
package app.ui.bottomsheet.callbacks;

import com.google.android.material.snackbar.Snackbar;
import app.ui.SnackbarHelper;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

public final class ShiftSnackbarDismissCallback implements SnackbarHelper.RetryCallback {
    public final FAShiftDefinitionBS sheet;

    public ShiftSnackbarDismissCallback(FAShiftDefinitionBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onRetry(Snackbar bar) {
        sheet.fetchShiftDefinitions();
    }
}
