/*
 * Confirmation callback that posts a shift definition for one row. It builds a new post model from
 * the sheet's current type and cltype plus the row's shift number, then passes it with the row
 * index to the sheet. Cancelling does nothing.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.DialogActionCallback;

public class ShiftDefinitionPositiveAction implements DialogActionCallback {
    public final FAShiftDefinitionBS.ShiftDefinitionBSListener listener;
    public final int position;

    public ShiftDefinitionPositiveAction(FAShiftDefinitionBS.ShiftDefinitionBSListener shiftDefinitionBSListener, int i) {
        this.listener = shiftDefinitionBSListener;
        this.position = i;
    }

    @Override
    public void onConfirm() {
        ShiftDefinitationPostModel timeSlotPostModel = new ShiftDefinitationPostModel();
        timeSlotPostModel.setCltype(this.listener.sheet.shiftPostModel.getCltype());
        timeSlotPostModel.setDefinationsType(this.listener.sheet.shiftPostModel.getDefinationsType());
        // position must still be a valid index into shiftDefinitions when this runs, because the
        // list is read now, not when the action was built.
        timeSlotPostModel.setShiftNumber(Integer.valueOf(this.listener.sheet.shiftDefinitions.get(this.position).getShiftNumber()));
        this.listener.sheet.postShiftDefinition(this.position, timeSlotPostModel);
    }

    /**
     * Cancel leaves the sheet and its models unchanged.
     */
    @Override
    public void onCancel() {
    }

}
