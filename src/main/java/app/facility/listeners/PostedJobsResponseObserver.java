/*
 * Fills the posted jobs list from the server response. A non-null job list replaces the activity's
 * jobs, toggles the empty-state message and refreshes the adapter. A null job list or a null
 * response shows a server-error snackbar, each with its own retry listener.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.generalMultiShift.GeneralMultiShiftResponseModel;
import com.brasano.prnondemand.views.facility.PostedJobsActivity;

import app.ui.SnackbarHelper;

import androidx.lifecycle.Observer;

/**
 * PostedJobsResponseObserver handles the
 * response from postedJobs API call triggered by PostedJobsActivity.
 */
public final class PostedJobsResponseObserver implements Observer<GeneralMultiShiftResponseModel> {
    private final PostedJobsActivity postedJobsActivity;

    public PostedJobsResponseObserver(PostedJobsActivity activity) {
        this.postedJobsActivity = activity;
    }

    @Override
    public void onChanged(GeneralMultiShiftResponseModel response) {
        // Dismissed first, so the loading dialog closes on every path, including the error
        // snackbars.
        postedJobsActivity.dismissLoadingDialog();

        if (response != null) {
            if (response.getJobs() != null) {
                // clear local collection
                postedJobsActivity.jobs.clear();

                // add from server
                postedJobsActivity.jobs.addAll(response.getJobs());
                // The list was cleared before the add, so a reload replaces jobs instead of
                // duplicating them and the size equals the server's count; zero shows the
                // no-shifts message, anything else hides the error view.
                if (postedJobsActivity.jobs.size() > 0) {
                    postedJobsActivity.error.setVisibility(View.GONE);
                } else {
                    postedJobsActivity.error.setText(R.string.no_shifts_found);
                    postedJobsActivity.error.setVisibility(View.VISIBLE);
                }
                // Notified after the list changes in both cases, so an emptied list is redrawn
                // too.
                postedJobsActivity.adapter.notifyDataSetChanged();
            } else {
                SnackbarHelper.getInstance(postedJobsActivity).showServerErrorSnackbar(postedJobsActivity.parent, new PostedJobsReloadSnackbarCallback(postedJobsActivity));
            }
        } else {
            SnackbarHelper.getInstance(postedJobsActivity).showServerErrorSnackbar(postedJobsActivity.parent, new PostedJobsReloadListener(postedJobsActivity));
        }
    }
}
