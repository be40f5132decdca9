/*
 * Loads the day's shift definitions into the multi-shift grid and then starts the posted-jobs
 * load. A code 1 reply with definitions replaces shiftDefinitions, pads missing shift numbers with
 * labelled entries, sorts the list, builds the grid and calls loadPostedJobs. That path leaves the
 * loading dialog for GridPostedJobStatusObserver to dismiss. An empty list or another code shows
 * the error and then the definition sheet through GridShiftDefinitionSheetLauncher; a null reply
 * offers a retry.
 */
package app.facility.shifts.order;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinition;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinitionResponseModel;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.ui.SnackbarHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class GridShiftDefinitionObserver implements Observer {
    public final OrderMultiShiftGridActivity gridActivity;

    public GridShiftDefinitionObserver(OrderMultiShiftGridActivity gridActivity) {
        this.gridActivity = gridActivity;
    }

    @Override
    public final void onChanged(Object o) {
        ShiftDefinitionResponseModel model = (ShiftDefinitionResponseModel) o;
        if (model != null) {
            if (model.getCodeStatus().intValue() == 1) {
                // Clearing first means a repeated delivery replaces the list instead of appending
                // to it.
                gridActivity.shiftDefinitions.clear();
                gridActivity.shiftDefinitions.addAll(model.getShiftDefinition());
                ArrayList<ShiftDefinition> list = gridActivity.shiftDefinitions;
                if (list != null && list.size() > 0) {
                    // Add an entry for every shift number of the day that has no definition
                    int shiftCount = 24 / ShiftLabels.getShiftHours(gridActivity.definitionType);
                    int shiftNumber = 0;
                    while (shiftNumber < shiftCount) {
                        // The pre-increment makes the numbers 1 through shiftCount; the lookup
                        // relies on ShiftDefinition equality matching a probe built from the
                        // number alone.
                        if (!gridActivity.shiftDefinitions.contains(new ShiftDefinition(Integer.valueOf(++shiftNumber)))) {
                            gridActivity.shiftDefinitions.add(new ShiftDefinition(Integer.valueOf(shiftNumber),
                                    ShiftLabels.getShiftLabel(shiftNumber, gridActivity.definitionType)));
                        }
                    }
                    Collections.sort(gridActivity.shiftDefinitions);
                    // buildGrid must come before loadPostedJobs, because the posted-jobs observer
                    // writes into gridItems and reads shiftDefinitions by index.
                    gridActivity.buildGrid();
                    // The request copies the clinician type, setting and definition type from the
                    // activity's post model and passes 0 as the last value.
                    gridActivity.loadPostedJobs(new GetMultiplePostedJobPostModel(gridActivity.postModel.getClinicianType(),
                            gridActivity.postModel.getSetting(), gridActivity.postModel.getDefinitionType(), Integer.valueOf(0)));
                } else {
                    gridActivity.dismissLoadingDialog();
                    String shiftType = gridActivity.definitionType;
                    AppUtils.showInfoDialogWithCallback(gridActivity, model.getError(),
                            new GridShiftDefinitionSheetLauncher(gridActivity, shiftType, model));
                }
            } else {
                gridActivity.dismissLoadingDialog();
                String shiftType = gridActivity.definitionType;
                AppUtils.showInfoDialogWithCallback(gridActivity, model.getError(),
                        new GridShiftDefinitionSheetLauncher(gridActivity, shiftType, model));
            }
        } else {
            gridActivity.dismissLoadingDialog();
            SnackbarHelper.getInstance(gridActivity).showServerErrorSnackbar(gridActivity.parent,
                    new GridShiftDefinitionRetryActionCallback(gridActivity));
        }
    }
}
