/*
 * Observes a combined reply whose slot 0 may hold clinician types and slot 1 facility skills. It
 * refills the activity's type and skill lists, sorts them and splits the first two types off for
 * the dedicated buttons. It then starts the facility shift load, or shows a retry snackbar and
 * hides the form. Both lists must end up non-empty to continue.
 */
package app.facility.customshift;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.clinicianTypes.ClinicianTypeResponseModel;
import com.brasano.prnondemand.models.response_models.facilitySkills.ClinicianSkillsResponseModel;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.SnackbarHelper;

import java.util.Collections;

public final class ClinicianDataObserver implements Observer<Object[]> {
    public final CustomShiftActivity activity;

    public ClinicianDataObserver(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object[] response) {
        if (response != null) {
            // instanceof also rejects a null slot, so a missing type reply leaves the previous
            // type list in place.
            if (response[0] instanceof ClinicianTypeResponseModel) {
                ClinicianTypeResponseModel typeResponse = (ClinicianTypeResponseModel) response[0];
                // The list is replaced by the types in this reply.
                activity.otherClinicianTypes.clear();
                activity.otherClinicianTypes.addAll(typeResponse.getClinicianTypes());
                Collections.sort(activity.otherClinicianTypes);
                // The first two sorted types get their own buttons; the rest stay under "other"
                if (activity.otherClinicianTypes.size() > 2) {
                    activity.cnaLpnTypes.clear();
                    activity.cnaLpnTypes.add(activity.otherClinicianTypes.get(0));
                    activity.cnaLpnTypes.add(activity.otherClinicianTypes.get(1));
                    // The base rate defaults to the first of the two button types.
                    activity.baseRate.setTypeId(activity.cnaLpnTypes.get(0).getId());
                    activity.baseRate.setTypeName(activity.cnaLpnTypes.get(0).getTypeName());
                    activity.otherClinicianTypes.subList(0, 2).clear();
                }
            }

            if (response[1] instanceof ClinicianSkillsResponseModel) {
                ClinicianSkillsResponseModel skillsResponse = (ClinicianSkillsResponseModel) response[1];
                // The skill list is replaced by the reply's own list, which is then sorted in
                // place.
                activity.skillTypes = skillsResponse.getFacilitySkills();
                Collections.sort(activity.skillTypes);
            }

            // The split always leaves at least one type, so this fails only when no types or no
            // skills are present.
            if (activity.otherClinicianTypes.size() > 0 && activity.skillTypes.size() > 0) {
                activity.loadFacilityData();
            } else {
                SnackbarHelper.getInstance(activity)
                        .showServerErrorSnackbar(activity.parent, new RefreshOnErrorAction(activity));
                activity.parent.setVisibility(View.GONE);
                activity.dismissLoadingDialog();
            }
        } else {
            activity.dismissLoadingDialog();
            SnackbarHelper.getInstance(activity)
                    .showServerErrorSnackbar(activity.parent, new RefreshOnEmptyAction(activity));
            activity.parent.setVisibility(View.GONE);
        }
    }
}
