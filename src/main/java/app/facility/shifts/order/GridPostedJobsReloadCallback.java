/*
 * Snackbar retry for a posted-jobs reply whose code was not 1. It calls loadPostedJobs again with
 * the post model it was built with, so the retried request carries the same clinician type,
 * setting and definition type as the first one.
 */
package app.facility.shifts.order;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.ui.SnackbarHelper;

public final class GridPostedJobsReloadCallback implements SnackbarHelper.RetryCallback {
    public final OrderMultiShiftGridActivity gridActivity;
    public final GetMultiplePostedJobPostModel postModel;

    public GridPostedJobsReloadCallback(
            OrderMultiShiftGridActivity gridActivity,
            GetMultiplePostedJobPostModel postModel
    ) {
        this.gridActivity = gridActivity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        gridActivity.loadPostedJobs(postModel);
    }
}
