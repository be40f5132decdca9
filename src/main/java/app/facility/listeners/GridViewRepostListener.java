/*
 * Retry callback for a failed multi-job post on the grid view screen. It first dismisses the
 * current snackbar and then resubmits the stored post model through postJobs, so the same request
 * is sent again.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;

import app.ui.SnackbarHelper;

public final class GridViewRepostListener implements SnackbarHelper.RetryCallback {

    public final FA_GridViewActivity activity;
    public final GetMultiplePostedJobPostModel postModel;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.dismissSnackbar();
        activity.postJobs(postModel);
    }

    public GridViewRepostListener(FA_GridViewActivity activity, GetMultiplePostedJobPostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;
    }
}
