/*
 * Applies the clinician-type and skill replies to the multi-shift order screen, then continues by
 * calling loadSkillTypes. The reply is an array whose slot 0 may hold clinician types and slot 1
 * facility skills, and a slot of another type is skipped. It fills and sorts the type lists, sets
 * the setting label from the post model and highlights the matching type button. For other types
 * it also derives a short code. A null array dismisses loading and offers a retry of
 * loadClinicianTypes.
 */
package app.facility.shifts.order;

import android.view.View;
import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clinicianTypes.ClinicianTypeResponseModel;
import com.brasano.prnondemand.models.response_models.facilitySkills.ClinicianSkillsResponseModel;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftActivity;

import app.ui.SnackbarHelper;

import java.util.Collections;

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
                activity.otherTypes.clear();
                activity.otherTypes.addAll(model.getClinicianTypes());
                activity.standardTypes.addAll(model.getClinicianTypes());
                Collections.sort(activity.otherTypes);
                Collections.sort(activity.standardTypes);
                // The first two types have their own buttons
                if (activity.standardTypes.size() > 2 && activity.otherTypes.size() > 2) {
                    activity.baseRate.setTypeId(activity.standardTypes.get(0).getId());
                    activity.baseRate.setTypeName(activity.standardTypes.get(0).getTypeName());
                    activity.otherTypes.subList(0, 2).clear();
                }
            }
            if (results[1] instanceof ClinicianSkillsResponseModel) {
                // If slot 1 is not a skills reply, skillTypes keeps its earlier value for the
                // lookup below.
                Collections.sort(activity.skillTypes = ((ClinicianSkillsResponseModel) results[1]).getFacilitySkills());
            }
            activity.parent.setVisibility(View.VISIBLE);
            // Settings are 1-based: setting 2 reads skillTypes index 1.
            activity.settings.setText(activity.skillTypes.get(activity.postModel.getSetting().intValue() - 1).getTypeName());
            if (activity.postModel.getClinicianType().intValue() == 1) {
                activity.updateTypeButtons(R.id.button_cna);
            } else if (activity.postModel.getClinicianType().intValue() == 2) {
                activity.updateTypeButtons(R.id.button_lpn);
            } else {
                activity.updateTypeButtons(R.id.button_other);
                // Types 1 and 2 use fixed buttons; type 5 reads otherTypes index 2, because the
                // first two were removed above.
                String typeName = activity.otherTypes.get(activity.postModel.getClinicianType().intValue() - 3).getTypeName();
                // A hyphenated name keeps the part before the first hyphen as written, so AB-CD
                // gives AB; otherwise up to three letters are uppercased, so abcd gives ABC.
                if (typeName.contains("-")) {
                    activity.buttonOther.setText(typeName.split("-")[0]);
                } else {
                    activity.buttonOther.setText(typeName.substring(0, Math.min(3, typeName.length())).toUpperCase());
                }
                activity.clinicianCode = activity.buttonOther.getText().toString();
            }
            activity.loadSkillTypes();
        } else {
            activity.dismissLoadingDialog();
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new OrderShiftClinicianRetryActionCallback(activity));
        }
    }
}
