/*
 * Snackbar retry callback that stores the activity and a shift post model. When retry is tapped it
 * posts the stored model again through postSingleShift.
 */
package app.facility.customshift;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.CreateSingleShiftPostModel;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.SnackbarHelper;

public final class ResubmitSnackbarAction implements SnackbarHelper.RetryCallback {
    public final CustomShiftActivity activity;
    public final CreateSingleShiftPostModel shiftPost;

    public ResubmitSnackbarAction(CustomShiftActivity activity, CreateSingleShiftPostModel shiftPost) {
        this.activity = activity;
        this.shiftPost = shiftPost;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The same object is reused on every retry, so repeated taps post the same model again
        // each time.
        activity.postSingleShift(shiftPost);
    }
}
