package app.facility.shifts.order;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clinicianTypes.ClinicianTypeResponseModel;
import com.brasano.prnondemand.models.response_models.facilitySkills.ClinicianSkillsResponseModel;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftActivity;

import app.ui.SnackbarHelper;

import java.util.Collections;

/**
 * Expects a two-slot array: clinician types in slot 0 and facility skills in slot 1. A slot
 * holding any other type is skipped.
 */
public final class OrderShiftClinicianDataObserver implements Observer {
    public final OrderMultiShiftActivity activity;

    public OrderShiftClinicianDataObserver(OrderMultiShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Object[] results = (Object[]) o;
        if (results != null) {
            if (results[0] instanceof ClinicianTypeResponseModel) {
                ClinicianTypeResponseModel model = (ClinicianTypeResponseModel) results[0];
                activity.otherClinicianTypes.clear();
                activity.otherClinicianTypes.addAll(model.getClinicianTypes());
                activity.clinicianTypes.addAll(model.getClinicianTypes());
                Collections.sort(activity.otherClinicianTypes);
                Collections.sort(activity.clinicianTypes);
                // The first two types have their own buttons
                if (activity.clinicianTypes.size() > 2 && activity.otherClinicianTypes.size() > 2) {
                    activity.selectedType.setTypeId(activity.clinicianTypes.get(0).getId());
                    activity.selectedType.setTypeName(activity.clinicianTypes.get(0).getTypeName());
                    // Drops the first two sorted types from the "other" list. With two or fewer
                    // types, nothing is selected or removed.
                    activity.otherClinicianTypes.subList(0, 2).clear();
                }
            }
            if (results[1] instanceof ClinicianSkillsResponseModel) {
                Collections.sort(activity.facilitySkills = ((ClinicianSkillsResponseModel) results[1]).getFacilitySkills());
            }
            activity.parent.setVisibility(0);
            // Settings are 1-based, so setting 1 reads facilitySkills entry 0.
            activity.settings.setText(activity.facilitySkills.get(activity.shiftRequest.getSetting().intValue() - 1).getTypeName());
            if (activity.shiftRequest.getClinicianType().intValue() == 1) {
                activity.selectClinicianButton(R.id.button_cna);
            } else if (activity.shiftRequest.getClinicianType().intValue() == 2) {
                activity.selectClinicianButton(R.id.button_lpn);
            } else {
                activity.selectClinicianButton(R.id.button_other);
                // Types 1 and 2 have their own buttons. From 3 up, the type indexes the trimmed
                // "other" list, so type 3 reads entry 0.
                String typeName = activity.otherClinicianTypes.get(activity.shiftRequest.getClinicianType().intValue() - 3).getTypeName();
                if (typeName.contains("-")) {
                    // The label is the text before the first hyphen, e.g. "RN-Nurse" gives "RN".
                    // Otherwise it is up to three upper-cased letters, e.g. "Therapist" gives
                    // "THE".
                    activity.buttonOther.setText(typeName.split("-")[0]);
                } else {
                    activity.buttonOther.setText(typeName.substring(0, Math.min(3, typeName.length())).toUpperCase());
                }
                activity.otherTypeLabel = activity.buttonOther.getText().toString();
            }
            // Available shifts are loaded only after clinician data has arrived.
            activity.loadAvailableShifts();
        } else {
            // A null result means the load failed. Retry reloads the clinician types.
            activity.hideProgress();
            SnackbarHelper.getInstance(activity).showRetrySnackbar(activity.parent, new OrderShiftClinicianRetryActionCallback(activity));
        }
    }
}
