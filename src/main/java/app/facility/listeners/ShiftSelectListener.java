/*
 * Handles a tap on an available shift by writing its shift key into the activity's shared
 * postModel as the definition type, then posting jobs again with that model.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;

import app.ui.adapters.ShiftAdapter;

public final class ShiftSelectListener implements ShiftAdapter.OnShiftSelectedListener {
    public final FA_GridViewActivity activity;

    public ShiftSelectListener(FA_GridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShiftSelected(AvailableShift shift) {
        activity.postModel.setDefinitionType(shift.getShiftKey());
        activity.postJobs(activity.postModel);
    }
}
