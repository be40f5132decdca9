/*
 * Snackbar retry callback attached by the save response observer when the save reply is null.
 */
package app.facility.customshift;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.CreateSingleShiftPostModel;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.SnackbarHelper;

public final class SaveRetrySnackbarAction implements SnackbarHelper.RetryCallback {
    public final CustomShiftActivity activity;
    public final CreateSingleShiftPostModel shiftPost;

    public SaveRetrySnackbarAction(CustomShiftActivity activity, CreateSingleShiftPostModel shiftPost) {
        this.activity = activity;
        this.shiftPost = shiftPost;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The retry hands the captured model to resubmitSingleShift; the snackbar argument is not
        // used.
        activity.resubmitSingleShift(shiftPost);
    }
}
