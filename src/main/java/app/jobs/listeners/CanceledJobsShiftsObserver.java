/*
 * Applies a loaded job list to the canceled jobs screen. The loading dialog is closed first; a
 * non-empty list is then added to the activity's jobs and the empty message hidden, while an empty
 * list shows the empty message, and the adapter is refreshed in both cases. A reply without a
 * list, or a null reply, shows a server error snackbar whose retry calls loadJobs.
 */
package app.jobs.listeners;

import android.view.View;

import com.brasano.prnondemand.models.response_models.generalMultiShift.GeneralMultiShiftResponseModel;
import com.brasano.prnondemand.views.jobs.CanceledJobsActivity;

import androidx.lifecycle.Observer;

import app.ui.SnackbarHelper;

public final  class   CanceledJobsShiftsObserver implements Observer<GeneralMultiShiftResponseModel>
{
    public final CanceledJobsActivity activity;

    public CanceledJobsShiftsObserver(CanceledJobsActivity activity){
        this.activity   =   activity;
    }


    @Override public void
    onChanged(GeneralMultiShiftResponseModel response) {
        activity.dismissLoadingDialog();
        if (response != null) {
            if (response.getJobs() != null) {
                if (response.getJobs().size() > 0) {
                    // Jobs are appended, not replaced: two replies of 3 jobs each leave 6 rows.
                    activity.jobs.addAll(response.getJobs());
                    activity.error.setVisibility(View.GONE);
                } else {
                    activity.error.setVisibility(View.VISIBLE);
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new CanceledJobsSnackbarRefresh(activity));
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new CanceledJobsSnackbarRetry(activity));
        }
    }
}
