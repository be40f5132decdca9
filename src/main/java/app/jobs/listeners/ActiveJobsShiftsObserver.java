/*
 * Applies a loaded job list to the active jobs screen. A reply with a job list replaces the
 * activity's jobs in place, toggles the empty message and refreshes the adapter; a reply without a
 * list, or a null reply, shows a server error snackbar whose retry reloads the list. The loading
 * dialog is closed after whichever branch runs.
 */
package app.jobs.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.generalMultiShift.GeneralMultiShiftResponseModel;
import com.brasano.prnondemand.views.jobs.ActiveJobsActivity;

import androidx.lifecycle.Observer;

import app.ui.SnackbarHelper;

public final class    ActiveJobsShiftsObserver implements Observer<GeneralMultiShiftResponseModel>
{
    public final ActiveJobsActivity activity;

    public ActiveJobsShiftsObserver(ActiveJobsActivity activity) {

        this.activity   =   activity;
    }


    @Override
    public void onChanged(GeneralMultiShiftResponseModel response) {
        if (response != null) {
            if (response.getJobs() != null) {
                // Clearing and refilling the same list means a reply with zero jobs empties the
                // screen instead of keeping the old rows.
                activity.jobs.clear();
                activity.jobs.addAll(response.getJobs());
                if (activity.jobs.size() > 0) {
                    activity.error.setVisibility(View.GONE);
                } else {
                    activity.error.setText(R.string.no_shifts_found);
                    activity.error.setVisibility(View.VISIBLE);
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new ActiveJobsSnackbarRefresh(activity));
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new ActiveJobsErrorReload(activity));
        }
        activity.dismissLoadingDialog();
    }
}
