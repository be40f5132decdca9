/*
 * Snackbar retry action that saves a shift definition again. It keeps the post model it was built
 * with and passes that same object to saveShiftDefinition, so any changes made to it since are
 * included.
 */
package app.ui.bottomsheet.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.SnackbarHelper;

public final class ShiftDefinitionSnackbarSubmitListener implements SnackbarHelper.RetryCallback {
    private final FAShiftDefinitionBS sheet;
  private final ShiftDefinitationPostModel model;

    public ShiftDefinitionSnackbarSubmitListener(FAShiftDefinitionBS sheet, ShiftDefinitationPostModel model) {
        this.sheet = sheet;
  this.model = model;
    }

    @Override
    public final void onRetry(Snackbar shownSnackbar) {
        this.sheet.saveShiftDefinition(model);
    }
}
