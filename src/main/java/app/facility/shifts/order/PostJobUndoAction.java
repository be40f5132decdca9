/*
 * Snackbar callback that, when its action fires, reloads the activity's posted jobs with the
 * request model captured at construction. It does nothing else.
 */
package app.facility.shifts.order;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.ui.SnackbarHelper;

public final class PostJobUndoAction implements SnackbarHelper.RetryCallback {
    public final OrderMultiShiftGridActivity activity;
    public final GetMultiplePostedJobPostModel postModel;

    public PostJobUndoAction(OrderMultiShiftGridActivity activity, GetMultiplePostedJobPostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Makes the same call as the retry action: the stored model is passed back unchanged and
        // the snackbar is ignored.
        this.activity.loadPostedJobs(this.postModel);
    }
}
