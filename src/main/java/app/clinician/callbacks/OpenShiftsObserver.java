/*
 * LiveData observer for the open shifts response. Code status 1 replaces allJobs, extends
 * closestJobs, shows or hides the filter, binds the pager and tabs, and posts allJobs to
 * jobsLiveData. Any other code shows the response error in a dialog whose button goes back, and a
 * null response shows a server-error snackbar with retry. Every path then dismisses the loading
 * dialog, stops the swipe refresh and sets initialized to false.
 */
package app.clinician.callbacks;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import com.brasano.prnondemand.models.response_models.getNewJobsRequest.GetOpenShiftsResponseModel;
import com.brasano.prnondemand.models.response_models.getNewJobsRequest.NewJob;
import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import androidx.lifecycle.Observer;

// Wraps the full Open Shifts response handler.
public final class OpenShiftsObserver implements Observer {

    private final OpenShiftListActivity activity;

    public OpenShiftsObserver(OpenShiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        if (response != null) {
            if (((GetOpenShiftsResponseModel) response).getCodeStatus() == 1) {
                // allJobs is cleared before the add, so each successful response replaces the list
                // instead of growing it.
                activity.allJobs.clear();
                activity.allJobs.addAll(((GetOpenShiftsResponseModel) response).getJobs());

                // Adds an "All" entry, then every job not already in the filter list
                activity.closestJobs.add(new NewJob(-1, "All"));
                // The contains check relies on NewJob's equals. With n jobs this is a scan of
                // about n times the list size.
                for (int idx = 0; idx < activity.allJobs.size(); idx++) {
                    if (!activity.closestJobs.contains(activity.allJobs.get(idx)))
                        activity.closestJobs.add(activity.allJobs.get(idx));
                }

                if (activity.allJobs.size() == 0) {
                    activity.filterLayout.setVisibility(GONE);
                } else {
                    activity.filterLayout.setVisibility(VISIBLE);
                }

                // Initialize the pager adapter once and reuse it on subsequent refreshes
                if (activity.pagerAdapter == null) {
                    activity.pagerAdapter = activity.new OpenShiftPagerAdapter(activity, activity.getSupportFragmentManager(), null);
                }
                if (activity.viewPager.getAdapter() == null) {
                    activity.viewPager.setAdapter(activity.pagerAdapter);
                }

                // setupWithViewPager runs on each successful response and rebuilds the tabs from
                // the pager adapter.
                activity.tabLayout.setupWithViewPager(activity.viewPager);
                activity.tabLayout.setVisibility(VISIBLE);
                // postValue passes the same allJobs list to jobsLiveData observers, delivered on
                // the main thread.
                activity.jobsLiveData.postValue(activity.allJobs);
            } else {
                AppUtils.showInfoDialogWithCallback(activity, ((GetOpenShiftsResponseModel) response).getError(),
                        new OpenShiftListBackListener(activity));
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.viewPager, new OpenShiftRetry(activity));
        }

        activity.dismissLoadingDialog();
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.initialized = false;
    }
}
