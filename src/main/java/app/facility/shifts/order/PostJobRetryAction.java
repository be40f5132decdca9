/*
 * Snackbar retry callback that reloads the activity's posted jobs with the request model captured
 * at construction, so each retry repeats the same query.
 */
package app.facility.shifts.order;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.ui.SnackbarHelper;

public final class PostJobRetryAction implements SnackbarHelper.RetryCallback {
    public final OrderMultiShiftGridActivity activity;
    public final GetMultiplePostedJobPostModel postModel;

    public PostJobRetryAction(OrderMultiShiftGridActivity activity, GetMultiplePostedJobPostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // The snackbar argument is not used. The same stored model instance is passed on every
        // retry.
        this.activity.loadPostedJobs(this.postModel);
    }
}
