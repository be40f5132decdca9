/*
 * Applies a loaded job list to the unaccepted jobs screen. A reply with a list replaces the
 * activity's jobs and refreshes the adapter, a reply without a list just shows the no-shifts
 * message, and a null reply shows a server error snackbar whose retry calls loadJobs. The loading
 * dialog is closed after whichever branch runs.
 */
package app.jobs.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.generalMultiShift.GeneralMultiShiftResponseModel;
import com.brasano.prnondemand.views.jobs.UnAcceptedJobsActivity;

import androidx.lifecycle.Observer;

import app.ui.SnackbarHelper;

public final  class   UnAcceptedJobsShiftsObserver
        implements Observer<GeneralMultiShiftResponseModel>
{
    public final UnAcceptedJobsActivity activity;

    public UnAcceptedJobsShiftsObserver(UnAcceptedJobsActivity activity) {
        this.activity   =   activity;
    }


    @Override public void
    onChanged(GeneralMultiShiftResponseModel response) {
        if (response != null) {
            if (response.getJobs() != null) {
                // Every non-null result replaces the list, including an empty one.
                activity.jobs.clear();
                activity.jobs.addAll(response.getJobs());
                activity.adapter.notifyDataSetChanged();
                if (response.getJobs().size() > 0) {
                    activity.error.setVisibility(View.GONE);
                } else {
                    // An empty job list shows the empty message.
                    activity.error.setText(R.string.no_shifts_found);
                    activity.error.setVisibility(View.VISIBLE);
                }
            } else {
                // A missing list is treated like an empty one: the old rows stay in the activity's
                // list, the no-shifts message is shown, and no retry is offered.
                activity.error.setText(R.string.no_shifts_found);
                activity.error.setVisibility(View.VISIBLE);
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new UnAcceptedJobsSnackbarReload(activity));
        }
        activity.dismissLoadingDialog();
    }
}
