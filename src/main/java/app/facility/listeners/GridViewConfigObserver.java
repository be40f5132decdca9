/*
 * Loads the available shift definitions into the grid activity, then posts the job. A reply with a
 * shift list replaces availableShifts, sets up a two-column grid with the shared adapter and a
 * ShiftSelectListener, and calls postJobs with the current postModel. A null reply or a null list
 * shows a snackbar retry and closes the loading dialog.
 */
package app.facility.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.GetAvailableShiftsConfig;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;

import app.ui.SnackbarHelper;
import app.ui.helpers.ViewUtils;

public final class GridViewConfigObserver implements Observer<GetAvailableShiftsConfig> {
    public final FA_GridViewActivity activity;

    public GridViewConfigObserver(FA_GridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GetAvailableShiftsConfig config) {
        if (config != null && config.getAvailableShifts() != null) {
            // Clearing first means a repeated reply replaces the list instead of stacking
            // duplicates.
            if (activity.availableShifts.size() > 0) {
                activity.availableShifts.clear();
            }
            activity.availableShifts.addAll(config.getAvailableShifts());
            activity.shiftConfigRV.setLayoutManager(new GridLayoutManager(activity, 2));
            ViewUtils.addGridSpacing(2, R.dimen._0sdp, false, activity.shiftConfigRV);
            activity.shiftConfigRV.setLayoutManager(new GridLayoutManager(activity, 2));
            activity.shiftConfigRV.setAdapter(activity.shiftAdapter);
            activity.shiftAdapter.setOnShiftSelectedListener(new ShiftSelectListener(activity));
            activity.shiftAdapter.notifyDataSetChanged();
            // postJobs runs straight away with the current postModel, before any shift has been
            // tapped.
            activity.postJobs(activity.postModel);
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new GridViewReloadListener(activity));
            activity.dismissLoadingDialog();
        }
    }
}
