/*
 * Snackbar retry handler that posts a shift definition again. The position and post model are
 * captured at construction.
 */
package app.ui.bottomsheet.callbacks;

import com.google.android.material.snackbar.Snackbar;
import app.ui.SnackbarHelper;
import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

public final class ShiftSaveRetrySnackbarCallback implements SnackbarHelper.RetryCallback {
    public final FAShiftDefinitionBS sheet;
    public final int position;
    public final ShiftDefinitationPostModel postModel;

    public ShiftSaveRetrySnackbarCallback(FAShiftDefinitionBS sheet,
                                          int position, ShiftDefinitationPostModel postModel) {
        this.sheet = sheet;
        this.position = position;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar bar) {
        // The model is held by reference, so any changes made to it after the failed post are
        // included in the retry.
        sheet.postShiftDefinition(position, postModel);
    }
}
