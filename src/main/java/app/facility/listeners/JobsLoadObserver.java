/*
 * Receives a page of job statuses for the grid view detail screen. When the status code is 1, it
 * stores the last page number and appends the jobs to the shared list. It then either shows a
 * no-shifts error or refreshes the adapter and hides the error view, and finally closes the
 * loading dialog and the load-more spinner.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatusesResponseModel;
import com.brasano.prnondemand.views.facility.FA_GridViewDetailActivity;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class JobsLoadObserver implements Observer {

   public final FA_GridViewDetailActivity activity;

   @Override
   public final void onChanged(Object obj) {
       JobStatusesResponseModel response = (JobStatusesResponseModel) obj;
       Objects.requireNonNull(activity);
       if (response != null) {
           if (response.getCodeStatus() == 1) {
               activity.lastPage = response.getJobsModel().getLastPage();
               // Items are appended to whatever the list already holds; this observer never clears
               // it.
               activity.jobStatuses.addAll(response.getJobsModel().getJobs());
               if (activity.jobStatuses.size() == 0) {
                   activity.showError(R.string.no_shifts_found, false, false);
               } else {
                   // notify the adapter that its data changed
                   activity.adapter.notifyDataSetChanged();
                   activity.error.setVisibility(View.GONE);
               }
               activity.dismissLoadingDialog();
               activity.loadMoreSpinner.setVisibility(View.GONE);
               activity.loadMoreSpinner.stop();
           } else {
               // Both failure paths show the same tap-to-retry error and skip the dialog and
               // spinner cleanup done on success.
               activity.showError(R.string.some_thing_went_wrong_tap_to_retry, true, false);
           }
       } else {
           activity.showError(R.string.some_thing_went_wrong_tap_to_retry, true, false);
       }
   }

   public JobsLoadObserver(FA_GridViewDetailActivity activity) {
       this.activity = activity;
   }
}
