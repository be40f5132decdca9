/*
 * Receives two lookup replies, clinician types at index 0 and clinician skills at index 1, stores
 * them sorted on the grid activity, then loads the available shifts. Each slot is used only if it
 * holds the expected type, so a slot with any other content leaves its field untouched. A null
 * array shows a snackbar retry and closes the loading dialog.
 */
package app.facility.listeners;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.clinicianTypes.ClinicianTypeResponseModel;
import com.brasano.prnondemand.models.response_models.facilitySkills.ClinicianSkillsResponseModel;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;

import app.ui.SnackbarHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class GridViewDataObserver implements Observer<Object[]> {
    public final FA_GridViewActivity activity;

    public GridViewDataObserver(FA_GridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object[] data) {
        if (data != null) {
            if (data[0] instanceof ClinicianTypeResponseModel) {
                ClinicianTypeResponseModel clinicianTypes = (ClinicianTypeResponseModel) data[0];
                activity.clinicianTypes = new ArrayList<>();
                activity.clinicianTypes.addAll(clinicianTypes.getClinicianTypes());
                Collections.sort(activity.clinicianTypes);
                // After sorting, the first two types are dropped, so [A, B, C, D] becomes [C, D];
                // a list of two or fewer entries is kept whole.
                if (activity.clinicianTypes.size() > 2) {
                    activity.clinicianTypes.subList(0, 2).clear();
                }
            }
            if (data[1] instanceof ClinicianSkillsResponseModel) {
                ClinicianSkillsResponseModel skills = (ClinicianSkillsResponseModel) data[1];
                activity.clinicianSkills = skills.getFacilitySkills();
                Collections.sort(activity.clinicianSkills);
            }
            activity.loadAvailableShifts();
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new GridViewRetryListener(activity));
            activity.dismissLoadingDialog();
        }
    }
}
