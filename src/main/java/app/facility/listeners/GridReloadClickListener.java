/*
 * Retries loading the grid's jobs after an error: it hides the error view and requests the current
 * page again with the activity's job status post model.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.views.facility.FA_GridViewDetailActivity;

/**
 * GridReloadClickListener handles reload click in grid view.
 */
public final class GridReloadClickListener implements View.OnClickListener {
    private final FA_GridViewDetailActivity gridActivity;

    public GridReloadClickListener(FA_GridViewDetailActivity activity) {
        this.gridActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The error view is hidden before the load starts.
        gridActivity.error.setVisibility(View.GONE);
        gridActivity.loadJobs(gridActivity.currentPage, gridActivity.jobStatusPostModel);
    }
}
