/*
 * Applies a loaded job list to the completed jobs screen. The loading dialog is closed before
 * anything else; a non-empty list is appended to the activity's jobs, the adapter refreshed and
 * the empty message hidden, while an empty list only shows the empty message. A reply without a
 * list gets a snackbar retrying through CompletedJobsSnackbarReload, and a null reply gets one
 * through CompletedJobsSnackbarLoad; both call loadJobs.
 */
package app.jobs.listeners;

import android.view.View;

import com.brasano.prnondemand.models.response_models.generalMultiShift.GeneralMultiShiftResponseModel;
import com.brasano.prnondemand.views.jobs.CompletedJobsActivity;

import androidx.lifecycle.Observer;

import app.ui.SnackbarHelper;

public final class    CompletedJobsShiftsObserver implements Observer<GeneralMultiShiftResponseModel>
{
    public final CompletedJobsActivity activity;

    public CompletedJobsShiftsObserver(CompletedJobsActivity activity){
        this.activity   =   activity;
    }

    @Override public void
    onChanged(GeneralMultiShiftResponseModel response) {
        activity.dismissLoadingDialog();
        if (response != null) {
            if (response.getJobs() != null) {
                if (response.getJobs().size() > 0) {
                    activity.jobs.addAll(response.getJobs());
                    activity.adapter.notifyDataSetChanged();
                    activity.error.setVisibility(View.GONE);
                } else {
                    activity.error.setVisibility(View.VISIBLE);
                }
            } else {
                SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new CompletedJobsSnackbarReload(activity));
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new CompletedJobsSnackbarLoad(activity));
        }
    }
}
