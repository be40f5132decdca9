/*
 * Applies one job-status response to the people list. On status 1 it records the last page, then
 * either replaces the rows (during a refresh) or appends them. It shows a no-shifts message chosen
 * from the captured filter's dates and hides the progress views. Any other status, or a null
 * response, shows a tap-to-retry error. The swipe indicator stops and loading is cleared in every
 * case.
 */
package app.people.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.FAJobStatusPostModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatusesResponseModel;
import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;

/**
 * Shows the loaded shifts or an error message
 */
public final class PeopleJobsObserver implements Observer {

    public final PeopleViewFragment fragment;
    // The filter captured when the observer was made, not whatever fragment.postModel refers to
    // later.
    public final FAJobStatusPostModel postModel;

    public PeopleJobsObserver(PeopleViewFragment fragment, FAJobStatusPostModel postModel) {
        this.fragment = fragment;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(Object o) {
        JobStatusesResponseModel model = (JobStatusesResponseModel) o;
        if (model != null) {
            if (model.getCodeStatus() == 1) {
                fragment.error.setVisibility(View.GONE);
                fragment.lastPage = model.getJobsModel().getLastPage();
                // PeopleRefreshListener sets loading, so a pull-to-refresh replaces the rows;
                // otherwise the page is appended, for example 20 rows plus a 20-row page gives 40.
                if (fragment.loading) {
                    fragment.jobStatuses.clear();
                }
                fragment.jobStatuses.addAll(model.getJobsModel().getJobs());
                if (fragment.jobStatuses.size() == 0) {
                    // The date-range message needs both dates; with only one set, the general
                    // message is used.
                    if (postModel.getStartDate() != null && postModel.getEndDate() != null) {
                        fragment.showError(R.string.no_shifts_found_date_range, false, false);
                    } else {
                        fragment.showError(R.string.no_shifts_found, false, false);
                    }
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.filterLayout.setVisibility(View.VISIBLE);
                fragment.progressBar.setVisibility(View.GONE);
                fragment.progressBar.stop();
                fragment.loadMoreSpinner.setVisibility(View.GONE);
                fragment.loadMoreSpinner.stop();
            } else {
                fragment.showError(R.string.some_thing_went_wrong_tap_to_retry, true, false);
            }
        } else {
            fragment.showError(R.string.some_thing_went_wrong_tap_to_retry, true, false);
        }
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.loading = false;
    }

}
