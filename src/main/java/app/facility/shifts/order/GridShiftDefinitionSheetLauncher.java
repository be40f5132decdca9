/*
 * Dialog button callback that opens the shift-definition bottom sheet after a failed or empty
 * definition load. It packs the grid's clinician type, the shift type and the whole response model
 * into the sheet's arguments. It then shows the sheet and sets a ShiftDefinitionCallback for the
 * grid as its listener. The dialog and the button passed in are not read.
 */
package app.facility.shifts.order;

import android.os.Bundle;

import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinitionResponseModel;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class GridShiftDefinitionSheetLauncher implements ButtonCallback {
    public final OrderMultiShiftGridActivity gridActivity;
    public final String shiftType;
    public final ShiftDefinitionResponseModel shiftDefinition;

    public GridShiftDefinitionSheetLauncher(
            OrderMultiShiftGridActivity gridActivity,
            String shiftType,
            ShiftDefinitionResponseModel shiftDefinition
    ) {
        this.gridActivity = gridActivity;
        this.shiftType = shiftType;
        this.shiftDefinition = shiftDefinition;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        FAShiftDefinitionBS sheet = new FAShiftDefinitionBS();
        Bundle bundle = new Bundle();
        bundle.putInt("CL_TYPE", gridActivity.postModel.getClinicianType());
        bundle.putString("SHIFT_TYPE", shiftType);
        // The entire response, error text included, travels as a Parcelable under SHIFTS, so the
        // model must stay Parcelable.
        bundle.putParcelable("SHIFTS", shiftDefinition);
        sheet.setArguments(bundle);
        sheet.show(gridActivity.getSupportFragmentManager(), sheet.getTag());
        sheet.listener = new ShiftDefinitionCallback(gridActivity);
    }
}
