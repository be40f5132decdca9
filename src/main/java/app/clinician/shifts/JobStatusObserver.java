/*
 * Handles each job-status response for the my-shifts screen by updating the fragment's shared
 * list, page total and loading indicators. A success code of 1 fills or extends jobStatuses and
 * shows an empty-state message when nothing results. A null model or any other code shows a
 * tap-to-retry error instead. isLoading, which a refresh sets to true, decides whether the list is
 * replaced or appended to, and it is reset to false at the end of every response that completes
 * without an exception.
 */
package app.clinician.shifts;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.CLJobStatusPostModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatusesResponseModel;
import com.brasano.prnondemand.views.fragments.clinician.MyShiftsFragment;

import app.ui.ErrorLogger;

public final class JobStatusObserver implements Observer {

    public final MyShiftsFragment fragment;
    public final CLJobStatusPostModel jobStatusPost;

    public JobStatusObserver(MyShiftsFragment fragment, CLJobStatusPostModel jobStatusPost) {
        this.fragment = fragment;
        this.jobStatusPost = jobStatusPost;
    }

    @Override
    public final void onChanged(Object object) {
        MyShiftsFragment f = this.fragment;
        CLJobStatusPostModel post = this.jobStatusPost;
        JobStatusesResponseModel model = (JobStatusesResponseModel) object;

        try {
            if (model != null) {
                if (model.getCodeStatus() == 1) {
                    if (f.errorMessage != null) {
                        f.errorMessage.setVisibility(View.GONE);
                    }
                    // Stores the last page number reported by the server as the fragment's page
                    // total.
                    f.totalPages = model.getJobsModel().getLastPage();

                    // A refresh sets isLoading first, so page one replaces the list; otherwise the
                    // page is appended, for example 20 loaded items plus 20 new ones gives 40.
                    if (f.isLoading) {
                        f.jobStatuses.clear();
                    }

                    f.jobStatuses.addAll(model.getJobsModel().getJobs());

                    if (f.jobStatuses.size() == 0) {
                        // Which message appears depends on whether both dates of a range are set;
                        // a single date counts as no range.
                        if (post.getStartDate() != null && post.getEndDate() != null) {
                            f.showError(R.string.no_shifts_found_date_range, false, false);

                        } else {
                            f.showError(R.string.no_shifts_found, false, false);
                        }

                    }
                    f.adapter.notifyDataSetChanged();

                    if (f.shiftStatus == 4) {
                        f.filterLayout.setVisibility(View.GONE);
                    } else {
                        f.filterLayout.setVisibility(View.VISIBLE);
                    }


                    f.progressBar.setVisibility(View.GONE);
                    f.progressBar.stop();


                    f.loadMoreSpinner.setVisibility(View.GONE);
                    f.loadMoreSpinner.stop();

                } else {
                    f.showError(R.string.some_thing_went_wrong_tap_to_retry, true, false);
                }
            } else {
                f.showError(R.string.some_thing_went_wrong_tap_to_retry, true, false);
            }

            // Runs on the success and error paths alike, ending the pull-to-refresh animation and
            // clearing isLoading so that later pages append unless another refresh sets the flag
            // again.
            f.swipeRefreshLayout.setRefreshing(false);
            f.isLoading = false;
        } catch (Exception e) {
            // Exceptions are reported and swallowed, so none reaches the LiveData dispatch.
            ErrorLogger.reportException(e);
        }
    }
}
