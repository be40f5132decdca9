/*
 * Dialog button callback that reloads the shift definitions with the definitions type and cltype
 * held in the model it was built with.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.ButtonCallback;

public final class ShiftDefinitionConfirmAction implements ButtonCallback {
    public final FAShiftDefinitionBS sheet;
    public final ShiftDefinitationPostModel model;

    public ShiftDefinitionConfirmAction(FAShiftDefinitionBS fAShiftDefinitionBS, ShiftDefinitationPostModel shiftDefinitationPostModel) {
        this.sheet = fAShiftDefinitionBS;
        this.model = shiftDefinitationPostModel;
    }

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        // Both values are read from the stored model when the button is pressed. Changes made to
        // that model after construction are therefore used.
        this.sheet.fetchShiftsForType(this.model.getDefinationsType(), this.model.getCltype());
    }
}
