/*
 * Loads clinician types into the shift-definition sheet, then requests its shift definitions. The
 * reply is an Object array whose first element must be a ClinicianTypeResponseModel; any other
 * element is ignored and nothing is fetched. The types are copied and sorted, the first two are
 * dropped, and the model's cltype then picks the CNA, LPN or Other button. A null array shows a
 * server-error snackbar whose retry fetches the clinician types again.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clinicianTypes.ClinicianTypeResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.SnackbarHelper;

public final class ClinicianTypeObserver implements androidx.lifecycle.Observer {
    private final FAShiftDefinitionBS sheet;

    public ClinicianTypeObserver(FAShiftDefinitionBS fragment) {
        this.sheet = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        FAShiftDefinitionBS fragment = this.sheet;
        Object[] results = (Object[]) it;
        if (results != null) {
            if (results[0] instanceof ClinicianTypeResponseModel) {
                ClinicianTypeResponseModel model = (ClinicianTypeResponseModel) results[0];
                // A new list is built on every reply, so entries from an earlier reply never pile
                // up.
                fragment.clinicianTypes = new ArrayList<>();
                fragment.clinicianTypes.addAll(model.getClinicianTypes());
                Collections.sort(fragment.clinicianTypes);
                // the first two types have their own buttons
                if (fragment.clinicianTypes.size() > 2) {
                    fragment.clinicianTypes.subList(0, 2).clear();
                }
                // cltype 1 and 2 map to fixed buttons. Values of 3 and up index the trimmed list
                // at cltype minus 3, so cltype 5 reads element 2, which is the fifth type in
                // sorted order once two were removed.
                if (fragment.shiftPostModel.getCltype().intValue() == 1) {
                    fragment.updateClinicianTypeButtons(R.id.button_cna);
                } else if (fragment.shiftPostModel.getCltype().intValue() == 2) {
                    fragment.updateClinicianTypeButtons(R.id.button_lpn);
                } else {
                    fragment.updateClinicianTypeButtons(R.id.button_other);
                    String typeName = fragment.clinicianTypes.get(fragment.shiftPostModel.getCltype().intValue() - 3).getTypeName();
                    if (typeName.contains("-")) {
                        // Only the text before the first hyphen is shown, and its case is kept:
                        // "ab-cd" shows "ab".
                        fragment.buttonOther.setText(typeName.split("-")[0]);
                    } else {
                        // A name without a hyphen shows at most its first three characters:
                        // "abcd" shows "ABC".
                        fragment.buttonOther.setText(typeName.substring(0, Math.min(3, typeName.length())).toUpperCase());
                    }
                }
                fragment.fetchShiftDefinitions();
            }
        } else {
            SnackbarHelper.getInstance(fragment.host).showServerErrorSnackbar(fragment.parent, new ShiftDefinitionSnackbarRetryListener(fragment));
            fragment.host.dismissLoadingDialog();
        }
    }
}
