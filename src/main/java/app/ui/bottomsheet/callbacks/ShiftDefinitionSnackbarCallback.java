/*
 * Retry action for a snackbar that resends one shift definition. The index and post model captured
 * at construction are passed unchanged to the sheet's postShiftDefinition on every retry tap.
 */
package app.ui.bottomsheet.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.SnackbarHelper;

public final class ShiftDefinitionSnackbarCallback implements SnackbarHelper.RetryCallback {
    public final FAShiftDefinitionBS fragment;
    /**
     * Passed back as is on each retry and not re-checked here, so it refers to the position the
     * shift had when the callback was built.
     */
    public final int shiftIndex;
    /**
     * The same model instance is resent on each retry.
     */
    public final ShiftDefinitationPostModel shiftModel;

    public ShiftDefinitionSnackbarCallback(FAShiftDefinitionBS fragment, int shiftIndex, ShiftDefinitationPostModel shiftModel) {
        this.fragment = fragment;
        this.shiftIndex = shiftIndex;
        this.shiftModel = shiftModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        this.fragment.postShiftDefinition(this.shiftIndex, this.shiftModel);
    }
}
