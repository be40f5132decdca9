/*
 * Reloads the grid's jobs when the refresh button is clicked, asking again for the activity's
 * current page with its current job status post model.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.views.facility.FA_GridViewDetailActivity;

/**
 * GridRefreshClickListener handles refresh click in grid view.
 */
public final class GridRefreshClickListener implements View.OnClickListener {
    private final FA_GridViewDetailActivity gridActivity;

    public GridRefreshClickListener(FA_GridViewDetailActivity activity) {
        this.gridActivity = activity;
    }

    @Override
    public void onClick(View v) {
        gridActivity.loadJobs(gridActivity.currentPage, gridActivity.jobStatusPostModel);
    }
}
