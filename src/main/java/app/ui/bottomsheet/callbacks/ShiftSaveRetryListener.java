/*
 * Snackbar retry callback that calls saveShiftDefinition again with the post model captured when
 * the listener was created. Each retry therefore resends the same request object.
 */
package app.ui.bottomsheet.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.SnackbarHelper;

public final class ShiftSaveRetryListener implements SnackbarHelper.RetryCallback {
    public final FAShiftDefinitionBS sheet;
    public final ShiftDefinitationPostModel postModel;

    public ShiftSaveRetryListener(FAShiftDefinitionBS sheet, ShiftDefinitationPostModel postModel) {
        this.sheet = sheet;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        sheet.saveShiftDefinition(postModel);
    }
}
